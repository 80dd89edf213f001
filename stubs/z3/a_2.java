// Stand-in for a shrunk library name: javax.inject's Provider.
package z3;

public interface a_2<T> {
    /** get */
    T a();
}
