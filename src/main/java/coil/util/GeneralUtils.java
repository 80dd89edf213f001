package coil.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.core.app.AppOpsManagerCompat;

import coil.ComponentRegistry;
import coil.decode.Decoder;
import coil.fetch.Fetcher;
import coil.map.Mapper;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;

public class GeneralUtils {

    /**
     * Checks whether this process holds {@code permission}, including its app op.
     *
     * @param context    Context to use to resolve access to the resource.
     * @param permission The name of the permission being checked.
     * @return 0 if granted, -1 if the permission is denied, -2 if the app op is denied.
     */
    public static int hasPermission(Context context, String permission) {
        final int pid = android.os.Process.myPid();
        final int uid = android.os.Process.myUid();
        // This starts as the context's own package name, so the lookup by uid below runs only if
        // getPackageName returns null.
        String packageNameForUid = context.getPackageName();

        int permissionCheck = context.checkPermission(permission, pid, uid);
        // Only -1 returns early; any other result goes on to the app op check.
        if (permissionCheck == -1) {
            return -1;
        }

        final String op;
        // permissionToOp needs API 23. Below that op is null and the permission result alone
        // decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            op = AppOpsManager.permissionToOp(permission);
        } else {
            op = null;
        }
        if (op == null) {
            return 0;
        }
        if (packageNameForUid == null) {
            final String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            // A uid with no packages counts as a denied permission (-1), not an app op denial
            // (-2).
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageNameForUid = packagesForUid[0];
        }

        final int opMode;
        // uid was read from myUid, so this test turns only on the package name.
        if (android.os.Process.myUid() == uid
                && Objects.equals(context.getPackageName(), packageNameForUid)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Check the calling uid first, then this process.
                AppOpsManager appOpsManager = z.e_2.Api29Impl.getSystemService(context);
                int mode = z.e_2.Api29Impl.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageNameForUid);
                // The second check runs only when the first allows, so a denial for either uid
                // leaves a non-allowed mode.
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    mode = z.e_2.Api29Impl.checkOpNoThrow(appOpsManager, op, uid, z.e_2.Api29Impl.getOpPackageName(context));
                }
                opMode = mode;
            } else {
                opMode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageNameForUid);
            }
        } else {
            opMode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageNameForUid);
        }

        // Any mode other than MODE_ALLOWED, MODE_DEFAULT included, maps to -2.
        return opMode == AppOpsManager.MODE_ALLOWED ? 0 : -2;

    }

    /**
     * Transforms {@code data} with each mapper that accepts its type and value.
     *
     * @param data The data to transform.
     * @return The transformed data.
     */
    public static Object mapData(ComponentRegistry registry, Object data) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        List list = registry.mappers;
        // size is the last index. An empty list gives -1, which skips the loop and returns data
        // unchanged.
        int size = list.size() - 1;
        if (size >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                // Each entry holds the mapper as first and the accepted type as second.
                Pair pair = (Pair) list.get(index);
                Mapper mapper = (Mapper) pair.getFirst();
                Class<?> type = (Class<?>) pair.getSecond();
                // Mappers run in list order on the current value. If the first turns an A into a
                // B, a later mapper for B also runs.
                if (type.isAssignableFrom(data.getClass()) && mapper.handles(data)) {
                    data = mapper.map(data);
                }
                if (next > size) {
                    break;
                }
                index = next;
            }
        }
        return data;
    }

    /**
     * Return the decoder that can decode {@code data} from {@code source}.
     *
     * @param data   The data currently being decoded.
     * @param source The current source.
     */
    public static <T> Decoder decodeData(ComponentRegistry registry, T data, BufferedSource source, String mimeType) {
        Decoder decoder = null;
        Intrinsics.checkNotNullParameter(registry, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(source, "source");
        List<Decoder> list = registry.decoders;
        int size = list.size() - 1;
        if (size >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                Decoder candidate = list.get(index);
                // The first decoder in list order that accepts source and mimeType wins; later
                // ones are not asked. data is used only in the error message.
                if (candidate.handles(source, mimeType)) {
                    decoder = candidate;
                    break;
                } else if (next > size) {
                    break;
                } else {
                    index = next;
                }
            }
        }
        if (decoder != null) {
            return decoder;
        }
        // This is reached with an empty list or when no decoder matches.
        throw new IllegalStateException(Intrinsics.stringPlus("Unable to decode data. No decoder supports: ", data));
    }

    /**
     * Return the fetcher that can fetch {@code data}.
     *
     * @param data The data currently being fetched.
     */
    public static <T> Fetcher<T> fetchData(ComponentRegistry registry, T data) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        List list = registry.fetchers;
        int size = list.size() - 1;
        if (size >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                Pair pair = (Pair) list.get(index);
                Fetcher fetcher = (Fetcher) pair.getFirst();
                Class<?> type = (Class<?>) pair.getSecond();
                // Returns the first fetcher whose type and handles() both accept data. A null data
                // throws NullPointerException on getClass once the list is non-empty.
                if (type.isAssignableFrom(data.getClass()) && fetcher.handles(data)) {
                    return (Fetcher<T>) fetcher;
                } else if (next > size) {
                    break;
                } else {
                    index = next;
                }
            }
        }
        // This is reached with an empty list or when no fetcher matches.
        throw new IllegalStateException(Intrinsics.stringPlus("Unable to fetch data. No fetcher supports: ", data));
    }

    // Appends the object's simple name and identity hash, or "null".
    public static void appendObjectId(Object obj, StringBuilder builder) {
        String str;
        if (obj == null) {
            str = "null";
        } else {
            String simpleName = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name. Fall back to the text after the last
            // '.' (46), so "a.b.Outer$1" becomes "Outer$1".
            if (!(simpleName.length() > 0)) {
                simpleName = obj.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            // Output looks like "Foo{1b6d3586"; no closing brace is appended here.
            str = Integer.toHexString(System.identityHashCode(obj));
        }
        builder.append(str);
    }

    public static int clamp(int value, int min, int max) {
        // min is tested first, so if min > max a value below min returns min. Example: clamp(5, 0,
        // 3) returns 3.
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        // Math.hypot avoids overflow in the intermediate squares.
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static float lerp(float start, float end, float fraction) {
        // fraction is not clamped: 0 gives start, 1 gives end, and 1.5 extrapolates. Example:
        // lerp(10, 20, 0.25) is 12.5.
        return (fraction * end) + ((1 - fraction) * start);
    }

    public static InputConnection attachHintText(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        ViewParent parent;
        // Runs only with a connection and no existing hint. It walks up the parents to the first
        // WithHint and stops at the first parent that is not a View.
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent next = view.getParent();
            while (true) {
                parent = next;
                if (!(parent instanceof View)) {
                    break;
                } else if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    break;
                } else {
                    next = parent.getParent();
                }
            }
        }
        return inputConnection;
    }
}
