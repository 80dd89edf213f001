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
    public static final ThreadLocal<TypedValue> sTempTypedValue = new ThreadLocal<>();
    public static final WeakHashMap<ColorStateListCacheKey, SparseArray<ColorStateListCacheEntry>> sColorStateCaches = new WeakHashMap<>(0);
    public static final Object sColorStateCacheLock = new Object();

    private g_2() {}

    /** A value with the configuration it was inflated under. */
    public static final class ColorStateListCacheEntry {
        public final ColorStateList value;
        public final Configuration configuration;

        public ColorStateListCacheEntry(ColorStateList value, Configuration configuration) {
            this.value = value;
            this.configuration = configuration;
        }
    }

    /** Equal for the same Resources and Theme. */
    public static final class ColorStateListCacheKey {
        public final Resources resources;
        public final Resources.Theme theme;

        public ColorStateListCacheKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ColorStateListCacheKey)) {
                return false;
            }
            ColorStateListCacheKey other = (ColorStateListCacheKey) o;
            return resources.equals(other.resources) && Objects.equals(theme, other.theme);
        }

        @Override
        public int hashCode() {
            return Objects.hash(resources, theme);
        }
    }
}
