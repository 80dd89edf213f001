/*
 * Robolectric tests checking that ColorStateListLoader loads platform color and drawable resources
 * by id.
 */
package appcompat.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorStateListLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadColorStateListGivesTheColourResource() {
        // The platform white color resource must resolve to a state list whose default is
        // Color.WHITE.
        assertEquals(Color.WHITE, ColorStateListLoader.loadColorStateList(context, android.R.color.white).getDefaultColor());
    }

    @Test
    public void loadDrawableGoesThroughTheResourceManager() {
        // Only checks that a drawable comes back for a platform drawable id.
        assertNotNull(ColorStateListLoader.loadDrawable(context, android.R.drawable.btn_default));
    }
}
