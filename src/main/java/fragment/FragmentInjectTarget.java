/*
 * Each of the four fields stays null until the injector sets it, so fragment code should read them
 * only after injection.
 */
package fragment;

import filter.FilterManager;

import app.fragment.HiltFragmentWithInjector;
import filter.FilterRepository;
import loader.TypeLoader;
import repository.filter.AppRepository;

/**
 * A fragment on HiltFragmentWithInjector; its component sets these four fields.
 */
public class FragmentInjectTarget extends HiltFragmentWithInjector {
    public AppRepository repository;
    public FilterManager filterManager;
    public FilterRepository filterRepository;
    public TypeLoader typeLoader;
}
