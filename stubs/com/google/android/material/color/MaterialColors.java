// Stand-in for material's MaterialColors, handed on to MaterialAttributes.
package com.google.android.material.color;

import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

public final class MaterialColors {
    private MaterialColors() {}

    public static int getColor(View view, int attr) {
        return MaterialAttributes.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }
}
