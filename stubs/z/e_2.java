// Stand-in for a shrunk library name: androidx.core's AppOpsManagerCompat, holding its Api29Impl (package-private there, and not in core 1.5.0), handed on to AppOpsManager.
package z;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.annotation.RequiresApi;

public final class e_2 {
    private e_2() {}

    @RequiresApi(29)
    public static final class Api29Impl {
        private Api29Impl() {}

        public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
            if (appOpsManager == null) {
                return AppOpsManager.MODE_IGNORED;
            }
            return appOpsManager.checkOpNoThrow(op, uid, packageName);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }

        public static AppOpsManager getSystemService(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }
    }
}
