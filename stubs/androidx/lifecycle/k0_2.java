// Stand-in for a shrunk library name: androidx's ViewModelProvider.
package androidx.lifecycle;

public final class k0_2 {
    private k0_2() {}

    /** ViewModelProvider.Factory */
    public interface b_2 extends ViewModelProvider.Factory {
    }
}
