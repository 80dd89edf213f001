// Stand-in for a shrunk library name: material's MaterialColors, handed on to MaterialAttributes (s2.b_2).
package coil.util;

import android.view.View;

public final class e_2 {
    private e_2() {}

    /** getColor(view, attr) */
    public static int g(View view, int attr) {
        return s2.b_2.c(view.getContext(), attr, view.getClass().getCanonicalName());
    }
}
