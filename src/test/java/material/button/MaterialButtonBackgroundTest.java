/*
 * Robolectric tests of MaterialButtonBackground on a MaterialButton themed with AppTheme; each
 * test gets a new button and a background with corner size 4. They check three things. A built
 * background becomes the button's background and follows a new shape. Padding moves with inset
 * changes. One specific layer is taken as the inner shape.
 */
package material.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.ContextThemeWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.zenviren.starwarscanontracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonBackgroundTest {
    /**
     * The button is wrapped in AppTheme so that the theme attributes the background code reads can
     * be resolved.
     */
    private final MaterialButton button =
            new MaterialButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    private final MaterialButtonBackground background = new MaterialButtonBackground(button, new ShapeAppearanceModel(4));

    @Test
    public void updateBackgroundSetsTheLayersThatANewShapeReaches() {
        background.surfaceBackground = true;
        background.strokeWidth = 2;
        background.updateBackground();

        assertSame(background.layerDrawable, button.getBackground());
        ShapeAppearanceModel rounder = new ShapeAppearanceModel(12);
        // One new shape must reach the background, stroke and inner-shape drawables alike.
        background.setShapeAppearance(rounder);
        assertSame(rounder, background.getBackgroundDrawable().drawableState.shapeAppearanceModel);
        assertSame(rounder, background.getStrokeDrawable().drawableState.shapeAppearanceModel);
        assertSame(rounder, ((MaterialShapeDrawable) background.getInnerShape()).drawableState.shapeAppearanceModel);
    }

    @Test
    public void updatePaddingMovesPaddingByTheInsetChange() {
        button.setPaddingRelative(5, 10, 7, 12);
        background.insetTop = 6;
        background.insetBottom = 3;
        // The arguments are the new insets and the fields the old ones: top becomes 10 + (4 - 6) =
        // 8 and bottom 12 + (5 - 3) = 14, while start and end stay 5 and 7.
        background.updatePadding(4, 5);

        assertEquals(8, button.getPaddingTop());
        assertEquals(14, button.getPaddingBottom());
        assertEquals(5, button.getPaddingStart());
        assertEquals(7, button.getPaddingEnd());
    }

    @Test
    public void getInnerShapeNeedsTwoLayersAndPrefersTheThird() {
        MaterialShapeDrawable first = new MaterialShapeDrawable(new ShapeAppearanceModel(0));
        MaterialShapeDrawable second = new MaterialShapeDrawable(new ShapeAppearanceModel(0));
        MaterialShapeDrawable third = new MaterialShapeDrawable(new ShapeAppearanceModel(0));
        // One layer gives no inner shape, two give the second layer, and three give the third.
        background.layerDrawable = new LayerDrawable(new Drawable[]{first});
        assertNull(background.getInnerShape());
        background.layerDrawable = new LayerDrawable(new Drawable[]{first, second});
        assertSame(second, background.getInnerShape());
        background.layerDrawable = new LayerDrawable(new Drawable[]{first, second, third});
        assertSame(third, background.getInnerShape());
    }
}
