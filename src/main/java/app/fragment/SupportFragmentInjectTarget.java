package app.fragment;

/**
 * A fragment on HiltDialogFragment, injected through {@link SupportFragmentInjector}.
 */
public class SupportFragmentInjectTarget extends HiltDialogFragment {
}
