// Stand-in for Hilt's ViewModelComponentBuilder.
package dagger.hilt.android.internal.builders;

import androidx.lifecycle.SavedStateHandle;

import app.di.component.ViewModelComponent;

public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

    /**
     * Returns the app's own ViewModelComponent type rather than Hilt's
     * dagger.hilt.android.components.ViewModelComponent.
     */
    ViewModelComponent build();
}
