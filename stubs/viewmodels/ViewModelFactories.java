// Stand-in for Hilt's DefaultViewModelFactories.getFragmentFactory: a fragment's view model
// factory comes from its component.
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.FragmentComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ViewModelFactories {
    private ViewModelFactories() {}

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        FragmentComponent component = (FragmentComponent) ((GeneratedComponentManager<?>) fragment).generatedComponent();
        // The fragment is not passed on to the factory, so its arguments never reach the view
        // model's SavedStateHandle as they do in Hilt.
        return component.getHiltInternalFactoryFactory().getHiltViewModelFactory(delegate);
    }
}
