// Stand-in for material's MaterialAttributes, theme attribute lookups written on Resources.Theme.
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialAttributes {
    private MaterialAttributes() {}

    /** The attribute's value in the context's theme, or null when it is not set. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** The attribute's data; a theme without it is an error naming the component. */
    public static int resolveOrThrow(Context context, int attr, String component) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            // Material's message adds a sentence on inheriting a theme; this one ends after the
            // first.
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    component, context.getResources().getResourceName(attr)));
        }
        return value.data;
    }
}
