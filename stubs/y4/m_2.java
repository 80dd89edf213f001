// Stand-in for a shrunk library name: kotlinx.coroutines' MainDispatcherLoader, handing out Dispatchers.Main.
package y4;

import kotlinx.coroutines.Dispatchers;

import t4.k1_2;

public final class m_2 {
    /** dispatcher */
    public static final k1_2 a = new k1_2(Dispatchers.getMain());

    private m_2() {}
}
