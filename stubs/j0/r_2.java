// Stand-in for a shrunk library name: androidx.core's ViewCompat, its padding calls handed on to the real one.
package j0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class r_2 {
    /** sViewPropertyAnimatorMap (ViewCompat's own is private) */
    public static final WeakHashMap<View, u_2> a = new WeakHashMap<>();

    private r_2() {}

    /** Api17Impl */
    public static final class d_2 {
        private d_2() {}

        /** getPaddingEnd */
        public static int e(View view) {
            return ViewCompat.getPaddingEnd(view);
        }

        /** getPaddingStart */
        public static int f(View view) {
            return ViewCompat.getPaddingStart(view);
        }

        /** setPaddingRelative */
        public static void k(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }
}
