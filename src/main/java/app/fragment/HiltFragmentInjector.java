/*
 * FragmentComponent extends this, so any fragment component can inject InjectableHiltFragment.
 */
package app.fragment;

/**
 * HiltBaseFragment casts its generated component to this before injecting itself.
 */
public interface HiltFragmentInjector {
    void inject(InjectableHiltFragment injectableHiltFragment);
}
