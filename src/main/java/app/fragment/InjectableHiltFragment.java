package app.fragment;

/**
 * A fragment on HiltBaseFragment, injected through {@link HiltFragmentInjector}.
 */
public class InjectableHiltFragment extends HiltBaseFragment {
}
