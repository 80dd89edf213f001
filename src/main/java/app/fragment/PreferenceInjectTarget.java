package app.fragment;

/**
 * A fragment on HiltPreferenceFragment, injected through {@link PreferenceInjector}.
 */
public class PreferenceInjectTarget extends HiltPreferenceFragment {
}
