// Stand-in for a shrunk library name: androidx.core's ViewCompat, holding its view property animator map (private there).
package j0;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class r_2 {
    /** sViewPropertyAnimatorMap (ViewCompat's own is private) */
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> a = new WeakHashMap<>();

    private r_2() {}
}
