// Stand-in for Hilt's DefaultViewModelFactories.getFragmentFactory: a fragment's view model
// factory comes from its component.
package viewmodels;

import androidx.fragment.app.n_2;
import androidx.lifecycle.k0_2;

import app.di.component.FragmentComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ViewModelFactories {
    private ViewModelFactories() {}

    public static k0_2.b_2 fragmentFactory(n_2 fragment, k0_2.b_2 delegate) {
        FragmentComponent component = (FragmentComponent) ((GeneratedComponentManager<?>) fragment).generatedComponent();
        return component.getHiltInternalFactoryFactory().getHiltViewModelFactory(delegate);
    }
}
