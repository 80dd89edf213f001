// Stand-in for a shrunk library name: material's ShapeAppearanceModel, here one corner size for all corners.
package v2;

public final class i_2 {
    /** The corner radius in pixels. */
    public final float a;

    public i_2(float cornerSize) {
        this.a = cornerSize;
    }
}
