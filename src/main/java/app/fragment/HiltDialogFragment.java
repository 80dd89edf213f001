package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import hiltcontext.HiltContexts;
import viewmodels.ViewModelFactories;

/** Hilt base fragment that injects the subclass through {@link SupportFragmentInjector}. */
public abstract class HiltDialogFragment
  extends androidx.fragment.app.Fragment
  implements GeneratedComponentManager {

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  public boolean isInjected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The wrapper is built once and never replaced, so a later call must pass the same activity.
    Preconditions.checkState(
      contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    return LayoutInflater.from(
      new FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked with a volatile field: at most one component manager is created, even with concurrent
    // callers.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  public final void injectContextWrapper() {
    if (this.contextWrapper == null) {
      // Calls super.getContext(), not getContext(): the override calls back here and would recurse.
      this.contextWrapper =
        new FragmentContextWrapper(super.getContext(), this);
      this.disableGetContextFix = HiltContexts.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Null only with no base context while the getContext() fix is on; disableGetContextFix stays false until
    // the wrapper is built.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    injectContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!this.isInjected) {
      // Set first so the two onAttach overrides together inject once; a throwing injector is not retried.
      this.isInjected = true;
      ((SupportFragmentInjector) this.generatedComponent()).inject(
        ((SupportFragmentInjectTarget) this)
      );
    }
  }
}
