// Stand-in for a shrunk library name: kotlinx.coroutines' Job, holding the real one as a context element.
package t4;

import d4.f_2;

import kotlinx.coroutines.Job;

public class g1_2 extends f_2.a_2 {
    public g1_2(Job job) {
        super(job);
    }
}
