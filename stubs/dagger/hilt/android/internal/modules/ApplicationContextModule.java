// Stand-in for Hilt's ApplicationContextModule.
package dagger.hilt.android.internal.modules;

import android.content.Context;

public final class ApplicationContextModule {
    /**
     * Exposed as a public field, where Hilt's module keeps it private and provides it through
     * provideContext().
     */
    public final Context applicationContext;

    public ApplicationContextModule(Context context) {
        this.applicationContext = context;
    }
}
