package androidx.appcompat.widget;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MediatorLiveData;

import filter.FilterRepository;

/**
 * The filter manager: holds the filter selections that the view models given this object share.
 */
public class x_2 {
    public final Context context;
    public FilterRepository filterRepository;
    public SharedPreferences sharedPreferences;

    /** The filter selections, shared by reference. */
    public final MediatorLiveData<boolean[]> b = new MediatorLiveData<>();

    public x_2(Context context, FilterRepository filterRepository) {
        this.context = context;
        this.filterRepository = filterRepository;
    }

    public x_2(SharedPreferences sharedPreferences, Context context) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }
}
