/*
 * FragmentComponent extends this, so any fragment component can inject SupportFragmentInjectTarget
 * instances.
 */
package app.fragment;

/**
 * HiltDialogFragment casts its generated component to this before injecting itself.
 */
public interface SupportFragmentInjector {
    void inject(SupportFragmentInjectTarget supportFragmentInjectTarget);
}
