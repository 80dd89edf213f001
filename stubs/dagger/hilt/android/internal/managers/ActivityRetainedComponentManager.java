// Stand-in for Hilt's ActivityRetainedComponentManager.
package dagger.hilt.android.internal.managers;

public final class ActivityRetainedComponentManager {
    private ActivityRetainedComponentManager() {}

    /** The retained lifecycle. */
    public static final class Lifecycle implements dagger.hilt.android.ActivityRetainedLifecycle {
    }
}
