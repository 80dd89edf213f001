// Stand-in for a shrunk library name: material's MaterialAttributes, theme attribute lookups written on Resources.Theme.
package s2;

import android.content.Context;
import android.util.TypedValue;

public final class b_2 {
    private b_2() {}

    /** resolve: the attribute's value in the context's theme, or null when it is not set. */
    public static TypedValue a(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** resolveOrThrow: the attribute's data; a theme without it is an error naming the component. */
    public static int c(Context context, int attr, String component) {
        TypedValue value = a(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    component, context.getResources().getResourceName(attr)));
        }
        return value.data;
    }
}
