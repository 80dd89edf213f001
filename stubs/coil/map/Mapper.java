// Stand-in for coil's Mapper, which turns data of one type into another.
package coil.map;

public interface Mapper<T, V> {
    boolean handles(T data);

    V map(T data);
}
