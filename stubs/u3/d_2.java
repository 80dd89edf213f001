// Stand-in for a shrunk library name: Hilt's ViewModelComponentBuilder.
package u3;

import androidx.lifecycle.SavedStateHandle;

import app.di.component.ViewModelComponent;

public interface d_2 {
    d_2 a(SavedStateHandle savedStateHandle);

    ViewModelComponent build();
}
