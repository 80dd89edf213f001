// Stand-in for a shrunk library name: androidx.core's AppOpsManagerCompat, handed on to it and to AppOpsManager.
package z;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.annotation.RequiresApi;
import androidx.core.app.AppOpsManagerCompat;

public final class e_2 {
    private e_2() {}

    /** noteProxyOpNoThrow */
    public static int a(Context context, String op, String proxiedPackageName) {
        return AppOpsManagerCompat.noteProxyOpNoThrow(context, op, proxiedPackageName);
    }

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
