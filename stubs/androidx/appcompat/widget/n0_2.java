// Stand-in for a shrunk library name: appcompat's ResourceManagerInternal, handed on to the real one.
package androidx.appcompat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

@SuppressLint("RestrictedApi")
public final class n0_2 {
    private static n0_2 instance;
    private final ResourceManagerInternal manager;

    private n0_2(ResourceManagerInternal manager) {
        this.manager = manager;
    }

    /** get */
    public static synchronized n0_2 d() {
        if (instance == null) {
            instance = new n0_2(ResourceManagerInternal.get());
        }
        return instance;
    }

    /** getDrawable */
    public Drawable f(Context context, int resId) {
        return manager.getDrawable(context, resId);
    }
}
