/*
 * HiltFragmentWithInjector casts its generated component to this and passes itself in on first
 * attach.
 */
package app.fragment;

import fragment.FragmentInjectTarget;

public interface FragmentInjector {
    void inject(FragmentInjectTarget fragmentInjectTarget);
}
