// Stand-in for material's MaterialShapeDrawable, a drawable that fills and strokes its shape, written from its callers.
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Unlike material's MaterialShapeDrawable, getOutline is not overridden, so views get Drawable's
 * default rectangular outline, and no shadow is ever drawn.
 */
public class MaterialShapeDrawable extends Drawable implements Shapeable {
    /** The shape model drawn. */
    public static final class MaterialShapeDrawableState {
        public ShapeAppearanceModel shapeAppearanceModel;

        MaterialShapeDrawableState(ShapeAppearanceModel shapeAppearanceModel) {
            this.shapeAppearanceModel = shapeAppearanceModel;
        }
    }

    public final MaterialShapeDrawableState drawableState;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorStateList tint;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    private ColorFilter colorFilter;
    private float strokeWidth;
    private ColorStateList strokeColor;
    private float elevation;

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        this.drawableState = new MaterialShapeDrawableState(shapeAppearanceModel);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Overlays only apply under a theme with elevationOverlayEnabled,
     * which this app's theme doesn't have, so the fill stays as it is.
     */
    public void initializeElevationOverlay(Context context) {
    }

    /**
     * The value is kept; it would only feed compat shadows and elevation overlays,
     * neither of which this app draws.
     */
    public void setElevation(float elevation) {
        if (this.elevation != elevation) {
            this.elevation = elevation;
            invalidateSelf();
        }
    }

    public void setStroke(float width, int color) {
        setStroke(width, ColorStateList.valueOf(color));
    }

    public void setStroke(float width, ColorStateList colors) {
        this.strokeWidth = width;
        this.strokeColor = colors;
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        drawableState.shapeAppearanceModel = shapeAppearanceModel;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        invalidateSelf();
    }

    /**
     * Draws one rounded rectangle with a single radius, where material's drawable draws a path
     * built from each corner's size and treatment.
     */
    @Override
    public void draw(Canvas canvas) {
        int[] state = getState();
        RectF rect = new RectF(getBounds());
        float radius = drawableState.shapeAppearanceModel.cornerSize;
        fillPaint.setColorFilter(tint == null ? colorFilter
                : new PorterDuffColorFilter(tint.getColorForState(state, tint.getDefaultColor()), tintMode));
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        if (strokeWidth > 0 && strokeColor != null) {
            // The stroke is drawn inside the bounds, so it is inset by half its width.
            float inset = strokeWidth / 2;
            rect.inset(inset, inset);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor.getColorForState(state, strokeColor.getDefaultColor()));
            strokePaint.setColorFilter(colorFilter);
            canvas.drawRoundRect(rect, Math.max(0, radius - inset), Math.max(0, radius - inset), strokePaint);
        }
    }

    @Override
    public boolean isStateful() {
        return (tint != null && tint.isStateful()) || (strokeColor != null && strokeColor.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] state) {
        invalidateSelf();
        return isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
