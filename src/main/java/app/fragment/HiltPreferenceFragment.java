package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;
import coil.util.ImageUtils;
import hiltcontext.HiltContexts;
import viewmodels.ViewModelFactories;

/** Hilt base for preference fragments; injects the subclass through {@link PreferenceInjector}. */
public abstract class HiltPreferenceFragment
  extends androidx.preference.b_2
  implements GeneratedComponentManager {

  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper contextWrapper;
  public boolean isHiltContext;
  public boolean isInjected = false;

  @Override
  public void N(Activity activity) {
    H = true;
    ContextWrapper contextWrapper = this.contextWrapper;
    // The wrapper is built once and never replaced, so a later call must pass the same activity.
    ImageUtils.checkArgument(
      contextWrapper == null || f_2.b(contextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater U(Bundle bundle) {
    return LayoutInflater.from(
      new ViewComponentManager$FragmentContextWrapper(super.U(bundle), this)
    );
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked with a volatile field: at most one f_2 is created, even with concurrent
    // callers.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.e();
  }

  public final void injectContextWrapper() {
    if (this.contextWrapper == null) {
      // Calls super.m(), not m(): the override calls back here and would recurse.
      this.contextWrapper =
        new ViewComponentManager$FragmentContextWrapper(super.m(), this);
      this.isHiltContext = HiltContexts.isHiltContext(super.m());
    }
  }

  @Override
  public void O(Context context) {
    super.O(context);
    injectContextWrapper();
    inject();
  }

  @Override
  public Context m() {
    // Null only with no base context and no recorded Hilt context; isHiltContext stays false until
    // the wrapper is built.
    if (super.m() == null && !this.isHiltContext) {
      return null;
    }
    injectContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public k0_2.b_2 n() {
    return ViewModelFactories.fragmentFactory(this, super.n());
  }

  public void inject() {
    if (!this.isInjected) {
      // Set first so N and O together inject once; a throwing injector is not retried.
      this.isInjected = true;
      ((PreferenceInjector) generatedComponent()).inject((PreferenceInjectTarget) this);
    }
  }
}
