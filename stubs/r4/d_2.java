// Stand-in for a shrunk library name: kotlinx.coroutines' SupervisorJob, handed on to the real one.
package r4;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import t4.g1_2;
import t4.s_2;

public final class d_2 {
    private d_2() {}

    /** SupervisorJob$default: bit 1 of defaults marks the parent as left out (null). */
    public static s_2 a(g1_2 parent, int defaults) {
        Job parentJob = (defaults & 1) != 0 || parent == null ? null : (Job) parent.context;
        return new s_2(SupervisorKt.SupervisorJob(parentJob));
    }
}
