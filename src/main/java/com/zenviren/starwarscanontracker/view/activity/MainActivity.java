/*
 * Shows the welcome screen inside the activity_main layout. Builds its activity component on first
 * use from the application's component and keeps it for the life of this activity instance.
 */
package com.zenviren.starwarscanontracker.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import filter.FilterManager;

import com.zenviren.starwarscanontracker.R;

import app.di.component.ActivityComponent;
import app.di.component.AppComponent;
import app.fragment.WelcomeFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import filter.FilterRepository;

/**
 * The launcher activity: injected by its component, it shows the welcome screen and hands its
 * component to its fragments.
 */
public class MainActivity extends AppCompatActivity implements GeneratedComponentManager<ActivityComponent> {
    public FilterManager filterManager;
    public FilterRepository filterRepository;
    private ActivityComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are set before super.onCreate
        // restores any fragments.
        generatedComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only the first creation adds WelcomeFragment. After recreation, the fragment manager
        // restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new WelcomeFragment()).commit();
        }
    }

    @Override
    public ActivityComponent generatedComponent() {
        if (component == null) {
            // The cast requires the application to implement GeneratedComponentManager, as
            // CanonTrackerApplication does.
            AppComponent appComponent = (AppComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
            component = new AppComponent.ActivityRetainedImpl(appComponent).activityComponentBuilder().activity(this).build();
        }
        return component;
    }
}
