// Stand-in for Hilt's FragmentGetContextFix check: whether the application's component turns
// the fragment getContext() fix off.
package hiltcontext;

import android.content.Context;

import java.util.Set;

import app.di.component.SingletonComponent;
import coil.util.ImageUtils;
import dagger.hilt.internal.GeneratedComponentManager;

public final class HiltContexts {
    private HiltContexts() {}

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        Object component = ((GeneratedComponentManager<?>) ImageUtils.findApplication(context.getApplicationContext())).generatedComponent();
        Set<Boolean> flags = ((SingletonComponent) component).getDisableFragmentGetContextFix();
        // Uses the first of several bound flags, where Hilt fails if the flag is bound more than
        // once.
        return !flags.isEmpty() && flags.iterator().next();
    }
}
