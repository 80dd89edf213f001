/*
 * Watches the stream of view lifecycle owners and, for each non-null owner, attaches a
 * ViewBindingDestroyObserver that holds the shared delegate. Each recreated view brings a new
 * owner, and so gets its own observer.
 */
package observers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.zenviren.starwarscanontracker.view.FragmentViewBindingDelegate;
import com.zenviren.starwarscanontracker.view.ViewBindingDestroyObserver;

import androidx.viewbinding.ViewBinding;

/**
 * For each view lifecycle owner of the fragment, drops the delegate's binding when that view is
 * destroyed.
 */
public final class ViewLifecycleOwnerObserver implements Observer<LifecycleOwner> {
    public final FragmentViewBindingDelegate<ViewBinding> delegate;

    @SuppressWarnings("unchecked")
    public ViewLifecycleOwnerObserver(FragmentViewBindingDelegate<?> delegate) {
        // Erasure makes this cast unchecked at runtime; it lets one observer type serve a delegate
        // of any binding type.
        this.delegate = (FragmentViewBindingDelegate<ViewBinding>) delegate;
    }

    @Override
    public void onChanged(LifecycleOwner owner) {
        // The LiveData holds null while the fragment has no view.
        if (owner != null) {
            owner.getLifecycle().addObserver(new ViewBindingDestroyObserver(delegate));
        }
    }
}
