// Stand-in for Hilt's DefaultViewModelFactories.
package dagger.hilt.android.internal.lifecycle;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {}

    /**
     * View models whose class name is a key come from a new view model component; any other goes
     * to the delegate.
     */
    public static final class InternalFactoryFactory {
        public final Application application;
        public final Set<String> keySet;
        public final ViewModelComponentBuilder viewModelComponentBuilder;

        public InternalFactoryFactory(Application application, Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.application = application;
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        public ViewModelProvider.Factory getHiltViewModelFactory(ViewModelProvider.Factory delegate) {
            return new ViewModelProvider.Factory() {
                @SuppressWarnings("unchecked")
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    if (!keySet.contains(modelClass.getName())) {
                        return delegate.create(modelClass, extras);
                    }
                    // Every view model gets a new, empty SavedStateHandle and the creation extras
                    // are ignored, whereas Hilt's factory builds the handle from the owner's saved
                    // state and default arguments.
                    javax.inject.Provider<? extends ViewModel> provider = viewModelComponentBuilder.savedStateHandle(new SavedStateHandle()).build().getHiltViewModelMap().get(modelClass.getName());
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    return (T) provider.get();
                }
            };
        }
    }
}
