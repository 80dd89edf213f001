package fragment;

import androidx.appcompat.widget.x_2;

import app.fragment.HiltFragmentWithInjector;
import filter.FilterRepository;
import loader.TypeLoader;
import repository.filter.AppRepository;

/**
 * A fragment on HiltFragmentWithInjector; its component sets these four fields.
 */
public class FragmentInjectTarget extends HiltFragmentWithInjector {
    public AppRepository repository;
    public x_2 filterManager;
    public FilterRepository filterRepository;
    public TypeLoader typeLoader;
}
