/*
 * Holds a Context plus either a FilterRepository or SharedPreferences, and one filterSelections
 * LiveData that every holder of this object sees. Each constructor sets only one of the two
 * sources and leaves the other null, so callers must know which constructor built it.
 */
package filter;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MediatorLiveData;

/**
 * The filter manager: holds the filter selections that the view models given this object share.
 */
public class FilterManager {
    public final Context context;
    public FilterRepository filterRepository;
    public SharedPreferences sharedPreferences;

    /** The filter selections, shared by reference. */
    public final MediatorLiveData<boolean[]> filterSelections = new MediatorLiveData<>();

    public FilterManager(Context context, FilterRepository filterRepository) {
        this.context = context;
        this.filterRepository = filterRepository;
    }

    /**
     * filterRepository stays null on this path.
     */
    public FilterManager(SharedPreferences sharedPreferences, Context context) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }
}
