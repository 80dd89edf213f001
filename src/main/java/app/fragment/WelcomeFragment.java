package app.fragment;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenviren.starwarscanontracker.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment that shows the welcome text.
 */
public final class WelcomeFragment extends HiltSupportFragment
{

    //region Lifecycle Methods

    /**
     * Create the fragment's view.
     *
     * @param inflater gets the layout and turns the xml items into Android views.
     * @param container the parent the layout is inflated for; the view is not attached to it.
     * @param savedInstanceState the saved instance state.
     * @return the root view of the generated fragment's UI.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate the layout, then make the welcome text view clickable for links.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Kept separately so the error message can name the missing resource.
        int id = R.id.welcome_textview;
        TextView welcomeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.welcome_textview);
        // Fails here with the resource name rather than later on a bare null dereference.
        if (welcomeTextView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The root of fragment_home must be a ScrollView; any other root fails this cast.
            ScrollView scrollView = (ScrollView) view;
            // Without this movement method, links in the welcome text do not respond to taps.
            welcomeTextView.setMovementMethod(LinkMovementMethod.getInstance());
            Intrinsics.checkNotNullExpressionValue(scrollView, "fragmentBinding.root");
            return scrollView;
        }
    }

    //endregion Lifecycle Methods
}
