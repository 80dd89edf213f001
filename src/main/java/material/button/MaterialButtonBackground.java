/*
 * Keeps a MaterialButton's background settings and builds its background drawable from them.
 * updateBackground stacks a transparent surface-stroke shape under the tinted background shape,
 * insets that pair and wraps it in a RippleDrawable whose mask uses the same shape. The result is
 * stored in layerDrawable and installed on the button. The lookups, shape changes, padding updates
 * and color refreshes all walk that layer tree, so they act only after updateBackground has run at
 * least once.
 */
package material.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.zenviren.starwarscanontracker.R;

public class MaterialButtonBackground {
    /**
     * When true, updatePadding leaves the current background alone and only shifts padding.
     */
    public boolean backgroundOverwritten = false;
    public ColorStateList backgroundTint;
    public boolean checkable;
    public int cornerRadius;
    public int elevation;
    public boolean elevationOverlayEnabled = false;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    /**
     * Holds the RippleDrawable from updateBackground: layer 0 is the InsetDrawable content and
     * layer 1 is the mask.
     */
    public LayerDrawable layerDrawable;
    public final MaterialButton button;
    public Drawable rippleMask;
    public ColorStateList rippleColor;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public ShapeAppearanceModel shapeAppearance;
    public boolean surfaceBackground = false;

    public MaterialButtonBackground(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * The two shape drawables get the model written straight into their state and are invalidated
     * to redraw; the ripple mask receives it through its Shapeable setter.
     */
    public void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (getBackgroundDrawable() != null) {
            MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable();
            backgroundDrawable.drawableState.shapeAppearanceModel = shapeAppearanceModel;
            backgroundDrawable.invalidateSelf();
        }
        if (getStrokeDrawable() != null) {
            MaterialShapeDrawable strokeDrawable = getStrokeDrawable();
            strokeDrawable.drawableState.shapeAppearanceModel = shapeAppearanceModel;
            strokeDrawable.invalidateSelf();
        }
        if (getInnerShape() != null) {
            getInnerShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * With the two-layer ripple built by updateBackground, this returns layer 1, the ripple mask;
     * a third layer would be chosen if present. Null before any background exists.
     */
    public Shapeable getInnerShape() {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return (Shapeable) (this.layerDrawable.getNumberOfLayers() > 2 ? this.layerDrawable.getDrawable(2) : this.layerDrawable.getDrawable(1));
    }

    /**
     * Padding shifts by the change in inset so content keeps its place inside the inset
     * background. Example: paddingTop 20, old insetTop 6, new insetTop 10 gives 20 + 10 - 6 = 24.
     */
    public final void updatePadding(int newInsetTop, int newInsetBottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = ViewCompat.getPaddingStart(materialButton);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetTop = newInsetTop;
        this.insetBottom = newInsetBottom;
        // The insets are baked into the InsetDrawable, so the background must be rebuilt for them
        // to take effect.
        if (!this.backgroundOverwritten) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(this.button, paddingStart, paddingTop + newInsetTop - oldInsetTop, paddingEnd, paddingBottom + newInsetBottom - oldInsetBottom);
    }

    public final void updateBackground() {
        MaterialButton materialButton = this.button;
        MaterialShapeDrawable backgroundShape = new MaterialShapeDrawable(this.shapeAppearance);
        backgroundShape.initializeElevationOverlay(this.button.getContext());
        backgroundShape.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            backgroundShape.setTintMode(mode);
        }
        backgroundShape.setStroke(this.strokeWidth, this.strokeColor);
        MaterialShapeDrawable surfaceStroke = new MaterialShapeDrawable(this.shapeAppearance);
        // Tint 0 leaves this layer's fill transparent, so it only draws a stroke, in colorSurface
        // when surfaceBackground is set and transparent otherwise.
        surfaceStroke.setTint(0);
        surfaceStroke.setStroke(this.strokeWidth, this.surfaceBackground ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0);
        MaterialShapeDrawable maskShape = new MaterialShapeDrawable(this.shapeAppearance);
        this.rippleMask = maskShape;
        // -1 is opaque white; an opaque mask confines the ripple exactly to the shape's outline.
        maskShape.setTint(-1);
        ColorStateList colorStateList = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
        // The surface stroke comes first in the inner LayerDrawable, so the tinted background
        // shape is drawn over it.
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceStroke, backgroundShape}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
        this.layerDrawable = rippleDrawable;
        materialButton.setInternalBackground(rippleDrawable);
        // Elevation is applied only after layerDrawable is assigned, because getBackgroundDrawable
        // reads the shape back through that field.
        MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.setElevation(this.elevation);
        }
    }

    /**
     * Follows ripple layer 0, then the InsetDrawable's inner LayerDrawable: index 0 is the surface
     * stroke and index 1 is the background shape.
     */
    public final MaterialShapeDrawable findMaterialDrawable(boolean stroke) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!stroke ? 1 : 0);
    }

    public MaterialShapeDrawable getBackgroundDrawable() {
        return this.findMaterialDrawable(false);
    }

    public final MaterialShapeDrawable getStrokeDrawable() {
        return this.findMaterialDrawable(true);
    }

    /**
     * Reapplies stroke width and colors to both shapes without rebuilding the layers; nothing
     * changes until a background exists.
     */
    public final void refreshColors() {
        MaterialShapeDrawable backgroundDrawable = this.getBackgroundDrawable();
        MaterialShapeDrawable strokeDrawable = this.getStrokeDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
            if (strokeDrawable != null) {
                strokeDrawable.setStroke(this.strokeWidth, this.surfaceBackground ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0);
            }
        }
    }
}
