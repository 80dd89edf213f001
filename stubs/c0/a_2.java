// Stand-in for a shrunk library name: androidx.core's ColorUtils, handed on to the real one.
package c0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    private a_2() {}

    /** compositeColors */
    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    /** setAlphaComponent */
    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
