// Stand-in for Hilt's ActivityComponentBuilder.
package dagger.hilt.android.internal.builders;

import android.app.Activity;

import app.di.component.ActivityComponent;

public interface ActivityComponentBuilder {
    ActivityComponentBuilder activity(Activity activity);

    ActivityComponent build();
}
