/*
 * HiltAndroidXFragment casts its generated component to this and passes itself in on first attach.
 */
package app.fragment;

public interface BaseFragmentInjector {
    void inject(InjectableBaseFragment injectableBaseFragment);
}
