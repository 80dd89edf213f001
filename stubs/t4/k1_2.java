// Stand-in for a shrunk library name: kotlinx.coroutines' MainCoroutineDispatcher, holding the real one.
package t4;

import kotlinx.coroutines.MainCoroutineDispatcher;

public class k1_2 extends a0_2 {
    public k1_2(MainCoroutineDispatcher dispatcher) {
        super(dispatcher);
    }

    /** getImmediate */
    public k1_2 j0() {
        return new k1_2(((MainCoroutineDispatcher) context).getImmediate());
    }
}
