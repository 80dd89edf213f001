// Stand-in for material's Shapeable, something drawn in a shape appearance model.
package com.google.android.material.shape;

/**
 * Material's interface also declares getShapeAppearanceModel.
 */
public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
