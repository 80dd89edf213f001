/*
 * Builds one AppComponent lazily and shares it. onCreate injects the application's own fields
 * before the framework's onCreate runs, and MainActivity casts the application to reach the
 * component.
 */
package com.zenviren.starwarscanontracker.application;

import android.app.Application;

import app.di.component.AppComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds the app's component and hands it out to the activities.
 */
public class CanonTrackerApplication extends Application implements GeneratedComponentManager<AppComponent> {
    /**
     * Marked volatile so that a thread seeing a non-null component also sees it fully built.
     */
    private volatile AppComponent component;

    @Override
    public void onCreate() {
        generatedComponent().inject(this);
        super.onCreate();
    }

    @Override
    public AppComponent generatedComponent() {
        if (component == null) {
            synchronized (this) {
                // The second null check, made under the lock, stops two racing threads from each
                // building a component.
                if (component == null) {
                    component = new AppComponent(new ApplicationContextModule(this));
                }
            }
        }
        return component;
    }
}
