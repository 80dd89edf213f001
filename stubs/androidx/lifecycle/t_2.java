// Stand-in for a shrunk library name: androidx's LifecycleOwner.
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    /** The owner as a t_2, whatever LifecycleOwner the real lifecycle hands over. */
    static t_2 of(LifecycleOwner owner) {
        return owner instanceof t_2 ? (t_2) owner : owner::getLifecycle;
    }
}
