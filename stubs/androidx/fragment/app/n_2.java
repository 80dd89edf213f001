// Stand-in for a shrunk library name: androidx's Fragment. Each real callback hands on to its
// shrunk name, whose default calls the real one.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.k0_2;

public class n_2 extends Fragment {
    /** mCalled, which an override of N sets instead of calling super. */
    public boolean H;

    /** The fragment's lifecycle. */
    public final LifecycleRef S = new LifecycleRef();

    /** The fragment's view lifecycle owner LiveData. */
    public final ViewLifecycleOwnerRef U = new ViewLifecycleOwnerRef();

    public final class LifecycleRef {
        /** addObserver */
        public void a(LifecycleObserver observer) {
            getLifecycle().addObserver(observer);
        }
    }

    public final class ViewLifecycleOwnerRef {
        /** observe */
        public void f(LifecycleOwner owner, Observer<? super LifecycleOwner> observer) {
            getViewLifecycleOwnerLiveData().observe(owner, observer);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        H = false;
        N(activity);
        if (H) {
            // Lets the fragment manager see that the callback was called through.
            super.onAttach(activity);
        }
    }

    /** onAttach(Activity), whose real body only marks the call as made. */
    public void N(Activity activity) {
        H = true;
    }

    @Override
    public void onAttach(Context context) {
        O(context);
    }

    public void O(Context context) {
        super.onAttach(context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return U(savedInstanceState);
    }

    public LayoutInflater U(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return m();
    }

    public Context m() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return n();
    }

    public k0_2.b_2 n() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return new k0_2.b_2() {
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R(inflater, container, savedInstanceState);
    }

    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
