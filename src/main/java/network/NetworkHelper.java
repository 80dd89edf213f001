/*
 * Bundles a ConnectivityManager, SharedPreferences and Context into final fields set once by the
 * constructor; it has no methods, so callers use these objects directly.
 */
package network;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

/**
 * The network helper that view models keep as their saved state.
 */
public class NetworkHelper {
    public final ConnectivityManager connectivityManager;
    public final SharedPreferences sharedPreferences;
    public final Context context;

    public NetworkHelper(ConnectivityManager connectivityManager, SharedPreferences sharedPreferences, Context context) {
        this.connectivityManager = connectivityManager;
        this.sharedPreferences = sharedPreferences;
        this.context = context;
    }
}
