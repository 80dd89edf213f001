// Stand-in for a shrunk library name: androidx.core's ContextCompat, whose private lock is kept here.
package a0;

public final class a_2 {
    /** sLock */
    public static final Object a = new Object();

    private a_2() {}
}
