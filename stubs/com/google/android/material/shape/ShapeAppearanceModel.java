// Stand-in for material's ShapeAppearanceModel, here one corner size for all corners.
package com.google.android.material.shape;

public final class ShapeAppearanceModel {
    /** The corner radius in pixels. */
    public final float cornerSize;

    /**
     * Material's model has no such constructor; it is built through its builder.
     */
    public ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
