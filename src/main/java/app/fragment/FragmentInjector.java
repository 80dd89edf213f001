package app.fragment;

/**
 * HiltFragmentWithInjector casts its generated component to this before injecting itself.
 */
public interface FragmentInjector {
    void inject(InjectableFragment injectableFragment);
}
