package androidx.fragment.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

/**
 * The network helper that view models keep as their saved state.
 */
public class j0_2 {
    public final ConnectivityManager connectivityManager;
    public final SharedPreferences sharedPreferences;
    public final Context context;

    public j0_2(ConnectivityManager connectivityManager, SharedPreferences sharedPreferences, Context context) {
        this.connectivityManager = connectivityManager;
        this.sharedPreferences = sharedPreferences;
        this.context = context;
    }
}
