/*
 * Static helpers with no shared state: bitmap byte size and config handling, theme attribute and
 * color work, a coroutine scope cached on a tagged object, wrapping and rethrowing Kotlin Result
 * failures, precondition checks, a walk up a Context chain to its Application, toolbar title
 * lookup and error logging. Most methods stand alone; toSoftwareConfig relies on isHardware, and
 * throwOnFailure relies on sneakyThrow to rethrow without a throws clause.
 */
package coil.util;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.i0_2;

import com.google.android.material.resources.MaterialAttributes;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public class ImageUtils {
    /**
     * Recycled bitmaps are rejected before any size query. Otherwise the result is
     * getAllocationByteCount, and an estimate is computed only if that call throws.
     */
    public static final int getBitmapByteCount(Bitmap bitmap) {
        int byteCount;
        if (bitmap.isRecycled()) {
            String obj = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig();
            throw new IllegalStateException(obj.toString());
        }
        try {
            byteCount = bitmap.getAllocationByteCount();
        } catch (Exception e) {
            // The fallback is pixel count times bytes per pixel, so a 100 x 100 RGB_565 bitmap
            // gives 20000.
            int pixelCount = bitmap.getWidth() * bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            if (config != Bitmap.Config.ALPHA_8) {
                if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                    byteCount = 2;
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || config != Bitmap.Config.RGBA_F16) {
                    byteCount = 4;
                } else {
                    byteCount = 8;
                }
            } else {
                byteCount = 1;
            }
            return pixelCount * byteCount;
        }
        return byteCount;
    }

    public static int resolveColor(View view, int attr) {
        // The view's canonical class name is passed as the component that resolveOrThrow names in
        // its exception when attr is not in the theme.
        return MaterialAttributes.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    /**
     * Returns the scope stored under the fixed key, so repeat calls on the same object share one
     * scope. The same key string must be used for both getTag and setTagIfAbsent.
     */
    public static final CoroutineScope getViewModelScope(i0_2 viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        CoroutineScope scope = (CoroutineScope) viewModel.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (scope != null) {
            return scope;
        }
        // Build a scope from a new job and store it under the same key.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // Main.immediate runs work at once when the caller is already on the main thread, instead
        // of posting it.
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
        CoroutineContext context = job.plus(mainDispatcher);
        // The value returned by setTagIfAbsent is used, not the scope built here.
        Object tag = viewModel.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new CloseableCoroutineScope(context));
        Intrinsics.checkNotNullExpressionValue(tag, "setTagIfAbsent(\n        \u2026Main.immediate)\n        )");
        return (CoroutineScope) tag;
    }

    public static int withAlphaFactor(int backgroundColor, int overlayColor, float alphaFactor) {
        // The overlay's alpha is scaled and rounded, then composited over the background. For
        // example, alpha 200 with factor 0.5 gives alpha 100. A factor of 0 leaves only the
        // background showing, and the scaled alpha must stay within 0 to 255, since
        // setAlphaComponent rejects values outside that range.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFactor)), backgroundColor);
    }

    /**
     * clazz is used only to name the missing value in the message, for example "java.lang.String
     * must be set".
     */
    public static <T> void requireSet(T arg, Class<T> clazz) {
        if (arg == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    /**
     * Ensures that a boolean value is true.
     *
     * @param expression      the condition to check for truth
     * @param errorMessage    the exception message to use if the check fails
     * @param errorMessageArgs the arguments to be substituted into the message template.
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, String errorMessage, Object... errorMessageArgs) {
        if (!expression) {
            // If the format string and errorMessageArgs do not match, String.format throws its own
            // format exception in place of IllegalStateException.
            throw new IllegalStateException(String.format(errorMessage, errorMessageArgs));
        }
    }

    // Rethrows the exception held by a failure result.
    public static final void throwOnFailure(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            // sneakyThrow throws by itself and never returns. The throw keyword here only tells
            // the compiler that this path ends.
            throw sneakyThrow(((kotlin.Result.Failure) result).exception);
        }
    }

    /**
     * The Result.Failure built here is the form that throwOnFailure recognises and unwraps.
     */
    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new kotlin.Result.Failure(exception);
    }

    /**
     * An Application is itself a ContextWrapper, so it is checked first. After that, the loop
     * follows getBaseContext until it finds an Application. A null context, or a chain that ends
     * at a non-wrapper or at null, throws with the starting context in the message.
     */
    public static Application findApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context next = context;
        while (true) {
            if (!(next instanceof ContextWrapper)) {
                throw new IllegalStateException("Could not find an Application in the given context: " + context);
            }
            next = ((ContextWrapper) next).getBaseContext();
            if (next instanceof Application) {
                return (Application) next;
            }
        }
    }

    public static int resolveDataAttr(Context context, int attr, int defaultValue) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        // resolve returns null when the theme lacks attr, and defaultValue is used in that case.
        return value != null ? value.data : defaultValue;
    }

    public static final Bitmap.Config getConfigOrDefault(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "<this>");
        Bitmap.Config config = bitmap.getConfig();
        if (config != null) {
            return config;
        }
        // A bitmap can report a null config; that case is treated as ARGB_8888.
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Checks only direct children, and returns the first TextView whose text equals title, or null
     * when none matches.
     */
    public static TextView findTitleView(Toolbar toolbar, CharSequence title) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (TextUtils.equals(textView.getText(), title)) {
                    return textView;
                }
            }
        }
        return null;
    }

    public static final boolean isHardware(Bitmap.Config config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        // The SDK check runs first because Config.HARDWARE exists only from API 26.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE;
    }

    public static final void logError(Logger logger, String tag, Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Logs only when getLevel() is at most Log.ERROR, the same value passed as the priority.
        if (logger.getLevel() <= Log.ERROR) {
            logger.log(tag, Log.ERROR, null, throwable);
        }
    }

    public static final  Bitmap.Config toSoftwareConfig(Bitmap.Config config) {
        // Both null and HARDWARE map to ARGB_8888, while any other config, such as RGB_565, is
        // returned unchanged.
        return config == null || isHardware(config) ? Bitmap.Config.ARGB_8888: config;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates as is.
        throw (T) thrown;
    }
}
