/*
 * CanonTrackerApplication calls inject from its own onCreate, before the framework's onCreate.
 * serviceComponentBuilder is the route to a component for a service.
 */
package app.di.component;

import com.zenviren.starwarscanontracker.application.CanonTrackerApplication;

import java.util.Set;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * The application's component.
 */
public interface SingletonComponent {
    void inject(CanonTrackerApplication application);

    /**
     * Whether the fragment getContext() fix is turned off; empty means it stays on.
     */
    Set<Boolean> getDisableFragmentGetContextFix();

    ServiceComponentBuilder serviceComponentBuilder();
}
