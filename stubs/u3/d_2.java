// Stand-in for a shrunk library name: Hilt's ViewModelComponentBuilder.
package u3;

import androidx.lifecycle.f0_2;

import app.di.component.ViewModelComponent;

public interface d_2 {
    d_2 a(f0_2 savedStateHandle);

    ViewModelComponent build();
}
