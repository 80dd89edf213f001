// Stand-in for a shrunk library name: kotlinx.coroutines' CoroutineScope.
package t4;

import kotlinx.coroutines.CoroutineScope;

public interface c0_2 extends CoroutineScope {
}
