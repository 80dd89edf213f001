// Stand-in for Hilt's FragmentComponentBuilder.
package dagger.hilt.android.internal.builders;

import androidx.fragment.app.Fragment;

import app.di.component.FragmentComponent;

public interface FragmentComponentBuilder {
    FragmentComponentBuilder fragment(Fragment fragment);

    FragmentComponent build();
}
