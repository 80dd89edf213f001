// Stand-in for a shrunk library name: the default (empty) bodies of DefaultLifecycleObserver.
package androidx.lifecycle;

public final class i_2 {
    private i_2() {}

    /** onCreate */
    public static void a(j_2 observer, t_2 owner) {}

    /** onDestroy */
    public static void b(j_2 observer, t_2 owner) {}

    /** onStart */
    public static void c(j_2 observer, t_2 owner) {}

    /** onResume */
    public static void d(j_2 observer, t_2 owner) {}

    /** onPause */
    public static void e(j_2 observer, t_2 owner) {}

    /** onStop */
    public static void f(j_2 observer, t_2 owner) {}
}
