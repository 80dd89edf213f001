/*
 * Its builder is how an activity component is made: MainActivity passes itself to activity on the
 * builder, then calls build.
 */
package app.di.component;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Lives as long as an activity across configuration changes and builds its activity components.
 */
public interface ActivityRetainedComponent {
    ActivityComponentBuilder activityComponentBuilder();

    ActivityRetainedLifecycle getActivityRetainedLifecycle();
}
