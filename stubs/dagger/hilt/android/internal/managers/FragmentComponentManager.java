// Stand-in for Hilt's FragmentComponentManager. It builds a fragment's component through the
// builder of the activity's component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di.component.ActivityComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class FragmentComponentManager {
    private final Fragment fragment;
    private volatile Object component;
    private final Object componentLock = new Object();

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    Object host = Preconditions.checkNotNull(fragment.getHost(), "Hilt Fragments must be attached before creating the component.");
                    Preconditions.checkState(host instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", host.getClass());
                    // Casts the host's component straight to the app's ActivityComponent; Hilt
                    // reaches the fragment component builder through an entry point instead.
                    component = ((ActivityComponent) ((GeneratedComponentManager<?>) host).generatedComponent()).fragmentComponentBuilder().fragment(fragment).build();
                }
            }
        }
        return component;
    }

    /** The context itself or the first Activity below its wrappers. */
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
