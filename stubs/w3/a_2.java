// Stand-in for a shrunk library name: Hilt's ApplicationContextModule.
package w3;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
