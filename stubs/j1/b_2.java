// Stand-in for a shrunk library name: coil's ComponentRegistry, the image pipeline's mapper, fetcher and decoder lists.
package j1;

import java.util.List;

public final class b_2 {
    /** mappers: pairs of (p1.b_2 mapper, accepted Class) */
    public final List<kotlin.Pair<p1.b_2<?, ?>, Class<?>>> b;
    /** fetchers: pairs of (n1.f_2 fetcher, accepted Class) */
    public final List<kotlin.Pair<n1.f_2<?>, Class<?>>> c;
    /** decoders */
    public final List<m1.e_2> d;

    public b_2(List<kotlin.Pair<p1.b_2<?, ?>, Class<?>>> mappers, List<kotlin.Pair<n1.f_2<?>, Class<?>>> fetchers,
            List<m1.e_2> decoders) {
        this.b = mappers;
        this.c = fetchers;
        this.d = decoders;
    }
}
