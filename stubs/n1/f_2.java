// Stand-in for a shrunk library name: coil's Fetcher, which says whether it can fetch some data.
package n1;

public interface f_2<T> {
    /** handles */
    boolean a(T data);
}
