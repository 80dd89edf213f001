/*
 * Keeps the data for one series screen: the repository, a NetworkHelper stored as savedState,
 * LiveData for the item list and the checked states, a flow of media-type keys, and the filter
 * selections shared through FilterManager. series stays null until setSeriesId runs. Each later
 * call replaces series and launches a new load coroutine in the view model's scope, which is
 * cancelled when the view model is cleared.
 */
package com.zenviren.starwarscanontracker.viewmodel;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import filter.FilterManager;
import network.NetworkHelper;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import app.viewmodel.coroutines.SetSeriesIdLoadCoroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import entity.Series;

import relation.MediaItemWithNote;

import repository.filter.AppRepository;

public final class SeriesViewModel extends ViewModel {

    public final AppRepository repository;
    public final NetworkHelper savedState;

    /**
     * NO_SELECTION (-1) means that no row is selected. Every instance starts this way.
     */
    public int selectedIndex = NO_SELECTION;

    private static final int NO_SELECTION = -1;

    public final MediatorLiveData<List<MediaItemWithNote>> seriesList = new MediatorLiveData<>();
    public final MediatorLiveData<Boolean[]> checkedStates = new MediatorLiveData<>();
    public final Flow<String[]> names;
    public final MediatorLiveData<boolean[]> filterSelections;

    /**
     * Each setSeriesId call assigns a new LiveData, so observers of an earlier value must
     * subscribe to the new one.
     */
    public LiveData<Series> series;

    /**
     * Passing false creates the mutex unlocked. Nothing in this class locks it.
     */
    public final Mutex loadMutex = MutexKt.Mutex(false);

    public SeriesViewModel(AppRepository repository, FilterManager shareFilters, NetworkHelper savedState) {
        this.repository = repository;

        this.savedState = savedState;

        names = this.repository.getMediaTypeKeys();

        // This is a reference to shareFilters.filterSelections, shared with other view models given the same
        // shareFilters.
        filterSelections = shareFilters.filterSelections;
    }

    /**
     * Shows the series with this id: its row in series, and its items in seriesList with
     * checkedStates worked out from their notes.
     */
    public final void setSeriesId(int seriesId) {
        series = FlowLiveDataConversions.asLiveData(repository.seriesDao.getSeries(seriesId));
        // The lambda ignores its scope argument and runs a fresh SetSeriesIdLoadCoroutine for this
        // view model and seriesId each time it is invoked.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> load =
                (scope, continuation) -> new SetSeriesIdLoadCoroutine(this, seriesId).invoke(continuation);
        // The default start schedules the load right away. Earlier launches are not cancelled
        // here, so repeated calls can overlap.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, load);
    }
}
