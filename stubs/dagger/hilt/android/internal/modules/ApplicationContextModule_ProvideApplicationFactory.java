// Stand-in for Hilt's ApplicationContextModule_ProvideApplicationFactory, the provider of the
// Application from its module.
package dagger.hilt.android.internal.modules;

import android.app.Application;

import coil.util.ImageUtils;

public final class ApplicationContextModule_ProvideApplicationFactory {
    private ApplicationContextModule_ProvideApplicationFactory() {}

    /**
     * Takes the module rather than a context and does not null-check the result, as Hilt's
     * generated factory does.
     */
    public static Application provideApplication(ApplicationContextModule module) {
        return ImageUtils.findApplication(module.applicationContext);
    }
}
