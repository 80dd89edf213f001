// Stand-in for coil's Fetcher, which says whether it can fetch some data.
package coil.fetch;

public interface Fetcher<T> {
    boolean handles(T data);
}
