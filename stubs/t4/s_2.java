// Stand-in for a shrunk library name: kotlinx.coroutines' CompletableJob, holding the real one.
package t4;

import kotlinx.coroutines.CompletableJob;

public class s_2 extends g1_2 {
    public s_2(CompletableJob job) {
        super(job);
    }
}
