// Stand-in for a shrunk library name: kotlinx.coroutines' Dispatchers.
package t4;

import kotlinx.coroutines.Dispatchers;

public final class l0_2 {
    /** Default */
    public static final a0_2 a = new a0_2(Dispatchers.getDefault());

    private l0_2() {}
}
