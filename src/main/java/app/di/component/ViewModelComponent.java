/*
 * Callers look a view model up by its class name, then ask the provider.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Gives a provider for each view model class name.
 */
public interface ViewModelComponent {
    Map<String, Provider<ViewModel>> getHiltViewModelMap();
}
