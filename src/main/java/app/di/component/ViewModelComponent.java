package app.di.component;

import androidx.lifecycle.i0_2;

import java.util.Map;

/**
 * Gives a provider for each view model class name.
 */
public interface ViewModelComponent {
    Map<String, z3.a_2<i0_2>> a();
}
