package app.fragment;

/**
 * A fragment on HiltListFragment, injected through {@link DialogInjector}.
 */
public class DialogInjectTarget extends HiltListFragment {
}
