/*
 * FragmentComponent extends this, so any fragment component can inject DialogInjectTarget.
 */
package app.fragment;

/**
 * HiltListFragment casts its generated component to this before injecting itself.
 */
public interface DialogInjector {
    void inject(DialogInjectTarget dialogInjectTarget);
}
