// Stand-in for a shrunk library name: androidx.core's AppOpsManagerCompat, holding its Api29Impl (package-private there, and not in core 1.5.0), handed on to AppOpsManager.
package z;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.annotation.RequiresApi;

public final class e_2 {
    private e_2() {}

    /** Api29Impl */
    @RequiresApi(29)
    public static final class a_2 {
        private a_2() {}

        /** checkOpNoThrow */
        public static int a(AppOpsManager appOpsManager, String op, int uid, String packageName) {
            if (appOpsManager == null) {
                return AppOpsManager.MODE_IGNORED;
            }
            return appOpsManager.checkOpNoThrow(op, uid, packageName);
        }

        /** getOpPackageName */
        public static String b(Context context) {
            return context.getOpPackageName();
        }

        /** getSystemService(AppOpsManager) */
        public static AppOpsManager c(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }
    }
}
