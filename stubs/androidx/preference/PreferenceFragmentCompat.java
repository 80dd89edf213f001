// Stand-in for androidx's PreferenceFragmentCompat, reduced to the
// fragment it is.
package androidx.preference;

/**
 * Unlike androidx's class, this declares no onCreatePreferences and manages no preferences; it is
 * a bare Fragment.
 */
public abstract class PreferenceFragmentCompat extends androidx.fragment.app.Fragment {
}
