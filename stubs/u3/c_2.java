// Stand-in for a shrunk library name: Hilt's FragmentComponentBuilder.
package u3;

import androidx.fragment.app.n_2;

import app.di.component.FragmentComponent;

public interface c_2 {
    c_2 a(n_2 fragment);

    FragmentComponent build();
}
