// Stand-in for a shrunk library name: material's Shapeable, something drawn in a shape appearance model.
package v2;

public interface m_2 {
    void setShapeAppearanceModel(i_2 shapeAppearanceModel);
}
