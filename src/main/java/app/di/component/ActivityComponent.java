/*
 * MainActivity's generatedComponent builds this component and MainActivity's onCreate calls inject
 * with the activity before anything else.
 */
package app.di.component;

import com.zenviren.starwarscanontracker.view.activity.MainActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * An activity's component; builds the components of the activity's fragments.
 */
public interface ActivityComponent {
    void inject(MainActivity activity);

    FragmentComponentBuilder fragmentComponentBuilder();
}
