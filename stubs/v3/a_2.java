// Stand-in for a shrunk library name: Hilt's DefaultViewModelFactories.
package v3;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

public final class a_2 {
    private a_2() {}

    /**
     * InternalFactoryFactory: view models whose class name is a key come from a new view model
     * component; any other goes to the delegate.
     */
    public static final class b_2 {
        public final Application application;
        public final Set<String> keySet;
        public final u3.d_2 viewModelComponentBuilder;

        public b_2(Application application, Set<String> keySet, u3.d_2 viewModelComponentBuilder) {
            this.application = application;
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        public k0_2.b_2 a(k0_2.b_2 delegate) {
            return new k0_2.b_2() {
                @SuppressWarnings("unchecked")
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    if (!keySet.contains(modelClass.getName())) {
                        return delegate.create(modelClass, extras);
                    }
                    javax.inject.Provider<? extends ViewModel> provider = viewModelComponentBuilder.a(new SavedStateHandle()).build().a().get(modelClass.getName());
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    return (T) provider.get();
                }
            };
        }
    }
}
