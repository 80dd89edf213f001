package com.zenviren.starwarscanontracker.view;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drops the delegate's binding when onDestroy is called, so later reads see null rather than the old
 * binding.
 */
public final class ViewBindingDestroyObserver implements DefaultLifecycleObserver {
    public final FragmentViewBindingDelegate<ViewBinding> delegate;

    public ViewBindingDestroyObserver(FragmentViewBindingDelegate<ViewBinding> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        delegate.binding = null;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Only onDestroy changes state; the rest keep their default bodies.
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
