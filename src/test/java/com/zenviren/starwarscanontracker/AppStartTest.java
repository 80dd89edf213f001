/*
 * Robolectric tests that start MainActivity through its whole start-up and check what it shows and
 * injects. Each test builds its own activity. addInjectTarget adds a FragmentInjectTarget
 * synchronously, so its injected fields and a ViewModelProvider can be used at once, and Fixture
 * reuses it. The tests cover the welcome text, injection, which factory makes each view model,
 * re-attaching a Hilt fragment elsewhere, and the error from a welcome layout that lacks its text
 * view.
 */
package com.zenviren.starwarscanontracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenviren.starwarscanontracker.view.activity.MainActivity;
import com.zenviren.starwarscanontracker.viewmodel.FilterSelectionViewModel;
import com.zenviren.starwarscanontracker.viewmodel.MediaListViewModel;
import com.zenviren.starwarscanontracker.viewmodel.SeriesViewModel;
import com.zenviren.starwarscanontracker.viewmodel.ViewMediaItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.fragment.WelcomeFragment;
import fragment.FragmentInjectTarget;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The README's start: the application and MainActivity as Android runs them; prints the screen. */
    @Test
    public void startsOnWelcomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen:\n" + String.join("\n", texts));
        TextView welcome = activity.findViewById(R.id.welcome_textview);
        assertTrue(welcome.isShown());
        assertTrue(welcome.getText().toString().startsWith("Welcome!"));
        assertTrue(welcome.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(1, welcome.getUrls().length);
        assertNotNull(activity.filterManager);
        assertNotNull(activity.filterRepository);
    }

    /**
     * Walks the tree depth first, parents before children. A view that is not VISIBLE is skipped
     * together with its whole subtree. Any TextView with non-empty text adds that text, and
     * buttons count too because they extend TextView.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The fragment is added with a tag but no container and committed at once, so on return it is
     * attached and injected.
     */
    static FragmentInjectTarget addInjectTarget(MainActivity activity) {
        FragmentInjectTarget fragment = new FragmentInjectTarget();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "target").commitNow();
        return fragment;
    }

    @Test
    public void hiltFragmentIsInjectedAndGivesTheAppsViewModels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentInjectTarget fragment = addInjectTarget(activity);
        assertNotNull(fragment.repository);
        assertNotNull(fragment.filterManager);
        assertNotNull(fragment.filterRepository);
        assertNotNull(fragment.typeLoader);
        ViewModelProvider provider = new ViewModelProvider(fragment);
        // For each listed class the provider must return exactly that class, not a subclass,
        // because getClass is compared with the class asked for.
        for (Class<? extends ViewModel> type : List.of(FilterSelectionViewModel.class, MediaListViewModel.class, SeriesViewModel.class, ViewMediaItemViewModel.class)) {
            assertSame(type, provider.get(type).getClass());
        }
        // A class outside the keys goes to the fragment's default factory.
        assertSame(PlainViewModel.class, provider.get(PlainViewModel.class).getClass());
    }

    /**
     * It is public with an implicit no-arg constructor, so a reflective default factory can build
     * it.
     */
    public static class PlainViewModel extends ViewModel {
    }

    @Test
    public void hiltFragmentAttachedToAnotherActivityFails() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentInjectTarget fragment = addInjectTarget(first);
        // The removed instance is then added to a second activity, which attaches it again under
        // another context; that second attach must throw.
        first.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> second.getSupportFragmentManager().beginTransaction().add(fragment, "again").commitNow());
        assertEquals("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", error.getMessage());
    }

    @Test
    public void welcomeLayoutWithoutTextViewFailsNamingTheId() {
        Context context = Robolectric.buildActivity(MainActivity.class).setup().get();
        // cloneInContext is abstract in LayoutInflater, so it must be supplied; returning this
        // keeps the fake in use if the fragment clones the inflater.
        LayoutInflater inflater = new LayoutInflater(context) {
            @Override
            public LayoutInflater cloneInContext(Context newContext) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                // Every inflation through this overload yields an empty ScrollView, so the layout
                // has no view with the welcome id.
                return new ScrollView(context);
            }
        };
        NullPointerException error = assertThrows(NullPointerException.class, () -> new WelcomeFragment().onCreateView(inflater, null, null));
        // getResourceName gives the package:id/name form, so the expected text names the missing
        // id in full.
        assertEquals("Missing required view with ID: " + context.getPackageName() + ":id/welcome_textview", error.getMessage());
    }
}
