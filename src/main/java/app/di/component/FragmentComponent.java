package app.di.component;

import app.fragment.BaseFragmentInjector;
import app.fragment.DialogInjector;
import app.fragment.FragmentInjector;
import app.fragment.HiltFragmentInjector;
import app.fragment.PreferenceInjector;
import app.fragment.SupportFragmentInjector;
import app.fragment.WelcomeFragmentInjector;

/**
 * A fragment's component: it injects every kind of Hilt fragment and gives the view model
 * factory.
 */
public interface FragmentComponent extends FragmentInjector, WelcomeFragmentInjector, BaseFragmentInjector,
        HiltFragmentInjector, DialogInjector, SupportFragmentInjector, PreferenceInjector {
    v3.a_2.b_2 c();
}
