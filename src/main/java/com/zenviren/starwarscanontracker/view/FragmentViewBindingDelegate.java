package com.zenviren.starwarscanontracker.view;

import android.view.View;

import androidx.fragment.app.n_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.t_2;

import f1.a_2;

import k4.l_2;

import l4.h_2;

import observers.ViewLifecycleOwnerObserver;

/**
 * Holds a fragment's view binding; binding starts null and ViewBindingDestroyObserver sets it back
 * to null.
 */
public final class FragmentViewBindingDelegate<T extends a_2> {
    public final n_2 fragment;
    public T binding;
    public final l_2<View, T> viewBinder;

    public FragmentViewBindingDelegate(n_2 fragment, l_2<? super View, ? extends T> viewBinder) {
        this.fragment = fragment;
        // The unchecked double cast narrows the wildcard binder to View -> T. This holds because
        // the binder accepts any supertype of View and returns a subtype of T.
        this.viewBinder = (l_2<View, T>) (l_2) viewBinder;
        fragment.S.a(new j_2() {
            @Override
            public void b(t_2 owner) {
                h_2.d(owner, "owner");
                // When the fragment is created, hand this delegate to an observer registered with the fragment.
                n_2 fragment = FragmentViewBindingDelegate.this.fragment;
                fragment.U.f(fragment, new ViewLifecycleOwnerObserver(FragmentViewBindingDelegate.this));
            }

            @Override
            public void a(t_2 owner) {
                // Only b does work here; the other callbacks forward to i_2.
                i_2.d(this, owner);
            }

            @Override
            public void c(t_2 owner) {
                i_2.e(this, owner);
            }

            @Override
            public void f(t_2 owner) {
                i_2.b(this, owner);
            }

            @Override
            public void j(t_2 owner) {
                i_2.c(this, owner);
            }

            @Override
            public void k(t_2 owner) {
                i_2.f(this, owner);
            }
        });
    }
}
