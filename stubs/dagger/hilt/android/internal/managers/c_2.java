// Stand-in for a shrunk library name: Hilt's ActivityRetainedComponentManager.
package dagger.hilt.android.internal.managers;

public final class c_2 {
    private c_2() {}

    /** The retained lifecycle. */
    public static final class d_2 implements r3.a_2 {
    }
}
