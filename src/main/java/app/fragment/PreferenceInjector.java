/*
 * FragmentComponent extends this, so any fragment component can inject PreferenceInjectTarget.
 */
package app.fragment;

/**
 * HiltPreferenceFragment casts its generated component to this before injecting itself.
 */
public interface PreferenceInjector {
    void inject(PreferenceInjectTarget preferenceInjectTarget);
}
