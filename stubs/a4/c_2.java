// Stand-in for a shrunk library name: Kotlin's Pair (final there, so its two fields are kept here).
package a4;

public final class c_2<A, B> {
    /** first */
    public final A e;
    /** second */
    public final B f;

    public c_2(A first, B second) {
        this.e = first;
        this.f = second;
    }
}
