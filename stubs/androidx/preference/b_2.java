// Stand-in for a shrunk library name: androidx's PreferenceFragmentCompat, reduced to the
// fragment it is.
package androidx.preference;

public abstract class b_2 extends androidx.fragment.app.Fragment {
}
