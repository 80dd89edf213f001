// Stand-in for Hilt's ViewComponentManager, holding its FragmentContextWrapper: a fragment's
// context whose layout inflater is bound to the wrapper.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class ViewComponentManager {
    private ViewComponentManager() {}

    /**
     * Holds the fragment and both inflaters for the wrapper's whole life and does not null-check
     * the fragment, unlike Hilt's wrapper, which drops them when the fragment is destroyed.
     */
    public static final class FragmentContextWrapper extends ContextWrapper {
        public final Fragment fragment;
        private LayoutInflater baseInflater;
        private LayoutInflater inflater;

        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base);
            this.fragment = fragment;
        }

        public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
            super(baseInflater.getContext());
            this.fragment = fragment;
            this.baseInflater = baseInflater;
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                return getBaseContext().getSystemService(name);
            }
            if (inflater == null) {
                if (baseInflater == null) {
                    baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                }
                inflater = baseInflater.cloneInContext(this);
            }
            return inflater;
        }
    }
}
