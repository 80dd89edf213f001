// Stand-in for a shrunk library name: Hilt's ActivityComponentBuilder.
package u3;

import android.app.Activity;

import app.di.component.ActivityComponent;

public interface a_2 {
    a_2 a(Activity activity);

    ActivityComponent build();
}
