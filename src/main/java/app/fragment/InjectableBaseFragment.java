package app.fragment;

/**
 * A fragment on HiltAndroidXFragment, injected through {@link BaseFragmentInjector}.
 */
public class InjectableBaseFragment extends HiltAndroidXFragment {
}
