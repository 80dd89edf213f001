// Stand-in for a shrunk library name: coil's Mapper, which turns data of one type into another.
package p1;

public interface b_2<T, V> {
    /** handles */
    boolean a(T data);

    /** map */
    V b(T data);
}
