// Stand-in for material's RippleUtils, written from its caller.
package com.google.android.material.ripple;

import android.content.res.ColorStateList;

public final class RippleUtils {
    private RippleUtils() {}

    /** A missing ripple colour becomes transparent. */
    public static ColorStateList sanitizeRippleDrawableColor(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
