package app.di.component;

import com.zenviren.starwarscanontracker.view.activity.MainActivity;

/**
 * An activity's component; builds the components of the activity's fragments.
 */
public interface ActivityComponent {
    void inject(MainActivity activity);

    u3.c_2 b();
}
