package com.zenviren.starwarscanontracker.view;

import androidx.lifecycle.i_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.t_2;

import f1.a_2;

import l4.h_2;

/**
 * Drops the delegate's binding when f is called, so later reads see null rather than the old
 * binding.
 */
public final class ViewBindingDestroyObserver implements j_2 {
    public final FragmentViewBindingDelegate<a_2> delegate;

    public ViewBindingDestroyObserver(FragmentViewBindingDelegate<a_2> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void f(t_2 owner) {
        h_2.d(owner, "owner");
        delegate.binding = null;
    }

    @Override
    public void a(t_2 owner) {
        // Only f changes state; the rest forward to i_2.
        i_2.d(this, owner);
    }

    @Override
    public void b(t_2 owner) {
        i_2.a(this, owner);
    }

    @Override
    public void c(t_2 owner) {
        i_2.e(this, owner);
    }

    @Override
    public void j(t_2 owner) {
        i_2.c(this, owner);
    }

    @Override
    public void k(t_2 owner) {
        i_2.f(this, owner);
    }
}
