// Stand-in for Hilt's ActivityRetainedLifecycle.
package dagger.hilt.android;

/**
 * Empty here; Hilt's interface adds and removes on-cleared listeners.
 */
public interface ActivityRetainedLifecycle {
}
