/*
 * Holds a fragment, a function that builds a binding from a View, and a public binding slot that
 * starts null and is not assigned in this class. Construction adds a lifecycle observer to the
 * fragment. When the fragment reaches onCreate, that observer starts watching the fragment's
 * view-lifecycle-owner LiveData with a ViewLifecycleOwnerObserver that is given this delegate.
 * ViewBindingDestroyObserver, given a delegate, clears binding on onDestroy.
 */
package com.zenviren.starwarscanontracker.view;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import observers.ViewLifecycleOwnerObserver;

public final class FragmentViewBindingDelegate<T extends ViewBinding> {
    public final Fragment fragment;
    public T binding;
    public final Function1<View, T> viewBinder;

    public FragmentViewBindingDelegate(Fragment fragment, Function1<? super View, ? extends T> viewBinder) {
        this.fragment = fragment;
        // The unchecked cast only narrows the wildcard type to match the field and has no effect
        // at runtime.
        this.viewBinder = (Function1<View, T>) (Function1) viewBinder;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // When the fragment is created, hand this delegate to an observer registered with the fragment.
                Fragment fragment = FragmentViewBindingDelegate.this.fragment;
                // The fragment is passed as the LiveData owner, so the observer is removed when
                // the fragment is destroyed.
                fragment.getViewLifecycleOwnerLiveData().observe(fragment, new ViewLifecycleOwnerObserver(FragmentViewBindingDelegate.this));
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                // Only onCreate does work here; the other callbacks keep their default bodies.
                DefaultLifecycleObserver.super.onResume(owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }
        });
    }
}
