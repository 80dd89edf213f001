// Stand-in for a shrunk library name: androidx.core's ResourcesCompat colour-state-list cache (its own fields are private, so they live here).
package b0;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

public final class g_2 {
    /** sTempTypedValue */
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    /** sColorStateCaches */
    public static final WeakHashMap<b_2, SparseArray<a_2>> b = new WeakHashMap<>(0);
    /** sColorStateCacheLock */
    public static final Object c = new Object();

    private g_2() {}

    /** ColorStateListCacheEntry: a value with the configuration it was inflated under. */
    public static final class a_2 {
        public final ColorStateList a;
        public final Configuration b;

        public a_2(ColorStateList value, Configuration configuration) {
            this.a = value;
            this.b = configuration;
        }
    }

    /** ColorStateListCacheKey: equal for the same Resources and Theme. */
    public static final class b_2 {
        public final Resources a;
        public final Resources.Theme b;

        public b_2(Resources resources, Resources.Theme theme) {
            this.a = resources;
            this.b = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof b_2)) {
                return false;
            }
            b_2 other = (b_2) o;
            return a.equals(other.a) && Objects.equals(b, other.b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }
}
