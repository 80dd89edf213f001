// Stand-in for a shrunk library name: androidx's DefaultLifecycleObserver. The real lifecycle
// calls the on* methods, which hand on to the shrunk names.
package androidx.lifecycle;

public interface j_2 extends DefaultLifecycleObserver {
    /** onResume */
    void a(t_2 owner);

    /** onCreate */
    void b(t_2 owner);

    /** onPause */
    void c(t_2 owner);

    /** onDestroy */
    void f(t_2 owner);

    /** onStart */
    void j(t_2 owner);

    /** onStop */
    void k(t_2 owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        b(t_2.of(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        j(t_2.of(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        a(t_2.of(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        c(t_2.of(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        k(t_2.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        f(t_2.of(owner));
    }
}
