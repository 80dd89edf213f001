/*
 * Checks that FragmentViewBindingDelegate drops its binding every time the fragment's view is
 * destroyed, not only the first time. The binder wraps any view in a ViewBinding whose root is
 * that view. The test fills the binding field by hand before each detach.
 */
package com.zenviren.starwarscanontracker.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentManager;

import com.zenviren.starwarscanontracker.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fragment.WelcomeFragment;
import androidx.viewbinding.ViewBinding;

@RunWith(RobolectricTestRunner.class)
public class FragmentViewBindingDelegateTest {

    @Test
    public void bindingIsDroppedWhenEachViewIsDestroyed() {
        FragmentManager fragments = Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager();
        WelcomeFragment fragment = new WelcomeFragment();
        FragmentViewBindingDelegate<ViewBinding> delegate = new FragmentViewBindingDelegate<>(fragment, view -> () -> view);
        fragments.beginTransaction().add(fragment, "welcome").commitNow();
        // Detach destroys the view and attach builds a new one, so the second round shows the
        // delegate still clears the binding after its view has been replaced.
        for (int view = 0; view < 2; view++) {
            delegate.binding = delegate.viewBinder.invoke(fragment.requireView());
            assertNotNull(delegate.binding.getRoot());
            fragments.beginTransaction().detach(fragment).commitNow();
            assertNull(delegate.binding);
            fragments.beginTransaction().attach(fragment).commitNow();
        }
    }
}
