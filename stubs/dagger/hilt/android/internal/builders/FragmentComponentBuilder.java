// Stand-in for Hilt's FragmentComponentBuilder.
package dagger.hilt.android.internal.builders;

import androidx.fragment.app.n_2;

import app.di.component.FragmentComponent;

public interface FragmentComponentBuilder {
    FragmentComponentBuilder fragment(n_2 fragment);

    FragmentComponent build();
}
