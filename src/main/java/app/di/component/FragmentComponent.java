/*
 * Because it extends every fragment injector interface, one fragment component can inject any of
 * the fragment classes those interfaces name. Adding a fragment kind means adding its injector to
 * this list. getHiltInternalFactoryFactory supplies the defaults behind a fragment's view model
 * factory.
 */
package app.di.component;

import app.fragment.BaseFragmentInjector;
import app.fragment.DialogInjector;
import app.fragment.FragmentInjector;
import app.fragment.HiltFragmentInjector;
import app.fragment.PreferenceInjector;
import app.fragment.SupportFragmentInjector;
import app.fragment.WelcomeFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A fragment's component: it injects every kind of Hilt fragment and gives the view model
 * factory.
 */
public interface FragmentComponent extends FragmentInjector, WelcomeFragmentInjector, BaseFragmentInjector,
        HiltFragmentInjector, DialogInjector, SupportFragmentInjector, PreferenceInjector {
    DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
}
