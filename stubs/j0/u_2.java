// Stand-in for a shrunk library name: androidx.core's ViewPropertyAnimatorCompat, named only as r_2.a's value type.
package j0;

public final class u_2 {
    private u_2() {}
}
