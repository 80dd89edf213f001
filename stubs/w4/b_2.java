// Stand-in for a shrunk library name: kotlinx.coroutines' Flow. Any real Flow becomes one
// through a method reference to its collect (flow::collect).
package w4;

import kotlinx.coroutines.flow.Flow;

public interface b_2<T> extends Flow<T> {
}
