// Stand-in for a shrunk library name: kotlinx.coroutines' CoroutineDispatcher, holding the real one as a context element.
package t4;

import d4.f_2;

import kotlinx.coroutines.CoroutineDispatcher;

public class a0_2 extends f_2.a_2 {
    public a0_2(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
