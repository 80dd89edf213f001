/*
 * Resolves a color-state-list resource into a ColorStateList and loads drawables by id. On API 23
 * and later the platform call does the work. On older releases the result comes from a first cache
 * keyed by Context and resource id, or is inflated from XML and stored there. If nothing is
 * inflated, a second cache in g_2, keyed by Resources and Theme, is tried before falling back to
 * the framework's own lookup. Every cached entry keeps the Configuration it was built under and is
 * discarded when that no longer matches.
 */
package appcompat.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ColorStateListInflaterCompat;

import b0.g_2;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ColorStateListLoader {
    /**
     * One TypedValue per thread is reused across calls, so resolving a value allocates nothing
     * after the first call on a thread and no two threads write to the same instance.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    /**
     * Weak keys let a Context's entries vanish once the Context is otherwise unreachable; inner
     * arrays map resource id to cached result.
     */
    public static final WeakHashMap<Context, SparseArray<CachedColorStateList>> colorStateListCache = new WeakHashMap<>(0);
    /**
     * WeakHashMap and SparseArray are not thread-safe, so every read and write of
     * colorStateListCache happens inside a block on this lock.
     */
    public static final Object cacheLock = new Object();

    /**
     * Pairs an inflated list with the Configuration current when it was built, so a later lookup
     * can tell whether it is stale.
     */
    public static class CachedColorStateList {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public CachedColorStateList(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }

    public static ColorStateList loadColorStateList(Context context, int i) {
        // From API 23 the Context resolves themed color state lists itself, so none of the caching
        // below runs there.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(i);
        }
        ColorStateList cached = null;
        synchronized (cacheLock) {
            SparseArray<CachedColorStateList> entries = colorStateListCache.get(context);
            if (entries != null && entries.size() > 0) {
                CachedColorStateList entry = entries.get(i);
                if (entry != null) {
                    // A changed configuration, such as rotation or a night-mode switch, makes the
                    // stored list invalid; removing it here forces a fresh inflation further down.
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        cached = entry.colorStateList;
                    } else {
                        entries.remove(i);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        Resources resources = context.getResources();
        TypedValue value = typedValueCache.get();
        if (value == null) {
            value = new TypedValue();
            typedValueCache.set(value);
        }
        // Passing true resolves theme and resource references, so type reflects the final value
        // rather than a reference to it.
        resources.getValue(i, value, true);
        int type = value.type;
        ColorStateList inflated;
        // only non-color values are inflated from XML
        if (!(type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT)) {
            Resources xmlResources = context.getResources();
            XmlResourceParser parser = xmlResources.getXml(i);
            try {
                inflated = ColorStateListInflaterCompat.createFromXml(xmlResources, parser, context.getTheme());
            } catch (Exception e) {
                // Inflation errors are logged and swallowed; inflated becomes null and the lookup
                // continues with the g_2 cache and the framework.
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
                inflated = null;
            }
        } else {
            inflated = null;
        }
        if (inflated != null) {
            synchronized (cacheLock) {
                SparseArray<CachedColorStateList> entries = colorStateListCache.get(context);
                if (entries == null) {
                    entries = new SparseArray<>();
                    colorStateListCache.put(context, entries);
                }
                // Only successfully inflated lists are cached and returned here, still under the
                // lock; plain color ints are never stored in this cache.
                entries.append(i, new CachedColorStateList(inflated, context.getResources().getConfiguration()));
                return inflated;
            }
        }
        // Reached when the value is a plain color int or XML inflation failed; this path repeats
        // the lookup against the g_2 cache, keyed by the Resources and Theme pair instead of the
        // Context.
        Resources themedResources = context.getResources();
        Resources.Theme theme = context.getTheme();
        g_2.ColorStateListCacheKey key = new g_2.ColorStateListCacheKey(themedResources, theme);
        ColorStateList result = null;
        synchronized (g_2.sColorStateCacheLock) {
            SparseArray<g_2.ColorStateListCacheEntry> entries = g_2.sColorStateCaches.get(key);
            if (entries != null && entries.size() > 0) {
                g_2.ColorStateListCacheEntry entry = entries.get(i);
                if (entry != null) {
                    // Same staleness rule as above: the entry survives only while its
                    // configuration equals the current one.
                    if (entry.configuration.equals(themedResources.getConfiguration())) {
                        result = entry.value;
                    } else {
                        entries.remove(i);
                    }
                }
            }
        }
        if (result == null) {
            TypedValue compatValue = g_2.sTempTypedValue.get();
            if (compatValue == null) {
                compatValue = new TypedValue();
                g_2.sTempTypedValue.set(compatValue);
            }
            themedResources.getValue(i, compatValue, true);
            int compatType = compatValue.type;
            ColorStateList compatInflated = null;
            if (!(compatType >= TypedValue.TYPE_FIRST_COLOR_INT && compatType <= TypedValue.TYPE_LAST_COLOR_INT)) {
                XmlResourceParser parser = themedResources.getXml(i);
                try {
                    compatInflated = ColorStateListInflaterCompat.createFromXml(themedResources, parser, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (compatInflated != null) {
                synchronized (g_2.sColorStateCacheLock) {
                    SparseArray<g_2.ColorStateListCacheEntry> entries = g_2.sColorStateCaches.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        g_2.sColorStateCaches.put(key, entries);
                    }
                    // The configuration is read from key.resources, which is the same Resources
                    // object used for the lookup, so a later equality check compares like with
                    // like.
                    entries.append(i, new g_2.ColorStateListCacheEntry(compatInflated, key.resources.getConfiguration()));
                    result = compatInflated;
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                result = themedResources.getColorStateList(i, theme);
            } else {
                // Neither cache nor inflation produced a list, so the framework resolves the id
                // itself, here without a theme.
                result = themedResources.getColorStateList(i);
            }
        }
        return result;
    }

    public static Drawable loadDrawable(Context context, int i) {
        return ResourceManagerInternal.get().getDrawable(context, i);
    }
}
