package androidx.appcompat.widget;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.z_2;

import filter.FilterRepository;

/**
 * The filter manager: holds the filter selections that the view models given this object share.
 */
public class x_2 {
    public final Context context;
    public FilterRepository filterRepository;
    public SharedPreferences sharedPreferences;

    /** The filter selections, shared by reference. */
    public final z_2<boolean[]> b = new z_2<>();

    public x_2(Context context, FilterRepository filterRepository) {
        this.context = context;
        this.filterRepository = filterRepository;
    }

    public x_2(SharedPreferences sharedPreferences, Context context) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }
}
