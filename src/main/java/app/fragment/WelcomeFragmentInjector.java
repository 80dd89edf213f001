/*
 * HiltSupportFragment casts its generated component to this and passes the WelcomeFragment in on
 * first attach.
 */
package app.fragment;

public interface WelcomeFragmentInjector {
    void inject(WelcomeFragment welcomeFragment);
}
