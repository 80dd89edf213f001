// Stand-in for a shrunk library name: material's RippleUtils, written from its caller.
package t2;

import android.content.res.ColorStateList;

public final class a_2 {
    private a_2() {}

    /** sanitizeRippleDrawableColor: a missing ripple colour becomes transparent. */
    public static ColorStateList b(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
