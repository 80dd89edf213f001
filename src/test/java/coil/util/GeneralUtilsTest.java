/*
 * Robolectric tests of GeneralUtils: a permission check under a denied app op, data mapped through
 * a chain of registered mappers, the error when no decoder accepts, and a hint found on an
 * ancestor view when attaching to an input connection.
 */
package coil.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;

import androidx.appcompat.widget.WithHint;

import coil.ComponentRegistry;
import coil.map.Mapper;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeneralUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void hasPermissionIsZeroWhenGrantedAndMinusTwoWhenItsAppOpIsDenied() {
        // Granting alone gives 0; setting the fine-location app op to MODE_IGNORED for this uid
        // and package then turns the same call into -2.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(0, GeneralUtils.hasPermission(app, Manifest.permission.ACCESS_FINE_LOCATION));

        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_FINE_LOCATION, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        assertEquals(-2, GeneralUtils.hasPermission(app, Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void mapDataFeedsTheFirstMappersResultToTheNext() {
        // Worked chain: the string 21 goes through parse to the int 21, then twice turns it into
        // x42. Each mapper is registered with the class of input it takes.
        Mapper<String, Integer> parse = mapper(Integer::valueOf);
        Mapper<Integer, String> twice = mapper(i -> "x" + (i * 2));
        ComponentRegistry registry = new ComponentRegistry(
                List.of(new Pair<>(parse, String.class), new Pair<>(twice, Integer.class)),
                Collections.emptyList(), Collections.emptyList());

        assertEquals("x42", GeneralUtils.mapData(registry, "21"));
    }

    @Test
    public void decodeDataFailsWhenNoDecoderAccepts() {
        // The only decoder rejects every source, so decodeData throws, and the message names the
        // data it was given.
        ComponentRegistry registry = new ComponentRegistry(Collections.emptyList(), Collections.emptyList(),
                List.of((source, mimeType) -> false));

        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> GeneralUtils.decodeData(registry, "data", () -> {}, "image/png"));
        assertEquals("Unable to decode data. No decoder supports: data", e.getMessage());
    }

    @Test
    public void attachHintTextTakesTheHintParentsHintAndStopsAtANonViewParent() {
        // inside sits two levels under the HintLayout, so its hint must be found by walking up the
        // parents; outside's FrameLayout has no parent and no hint.
        Context context = app;
        HintLayout hintLayout = new HintLayout(context);
        FrameLayout middle = new FrameLayout(context);
        View inside = new View(context);
        hintLayout.addView(middle);
        middle.addView(inside);
        FrameLayout plain = new FrameLayout(context);
        View outside = new View(context);
        plain.addView(outside);
        InputConnection connection = new BaseInputConnection(inside, false);

        EditorInfo found = new EditorInfo();
        // attachHintText returns the connection it was handed and writes the found hint into the
        // EditorInfo.
        assertSame(connection, GeneralUtils.attachHintText(connection, found, inside));
        assertEquals("hint", found.hintText);
        EditorInfo notFound = new EditorInfo();
        GeneralUtils.attachHintText(connection, notFound, outside);
        // With no hint on the way up, hintText stays null.
        assertNull(notFound.hintText);
    }

    /**
     * Adapts a Java function into a Mapper that accepts every input.
     */
    private static <T, V> Mapper<T, V> mapper(java.util.function.Function<T, V> map) {
        return new Mapper<T, V>() {
            @Override
            public boolean handles(T data) {
                return true;
            }

            @Override
            public V map(T data) {
                return map.apply(data);
            }
        };
    }

    /**
     * Answers getHint with a fixed string, which the test then expects in hintText.
     */
    private static class HintLayout extends FrameLayout implements WithHint {
        HintLayout(Context context) {
            super(context);
        }

        @Override
        public CharSequence getHint() {
            return "hint";
        }
    }
}
