// Stand-in for a shrunk library name: Hilt's provider of the Application from its module.
package d3;

import android.app.Application;

import coil.util.ImageUtils;

public final class a_2 {
    private a_2() {}

    /** provideApplication */
    public static Application b(w3.a_2 module) {
        return ImageUtils.findApplication(module.a);
    }
}
