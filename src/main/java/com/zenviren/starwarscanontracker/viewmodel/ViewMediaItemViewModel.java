package com.zenviren.starwarscanontracker.viewmodel;

import filter.FilterManager;
import network.NetworkHelper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;

import entity.MediaFlags;
import entity.MediaItem;
import entity.MediaNote;

import repository.filter.AppRepository;

import kotlinx.coroutines.flow.Flow;

public final class ViewMediaItemViewModel extends ViewModel {

    public final AppRepository repository;
    public final NetworkHelper savedState;

    public final Flow<String[]> mediaKeys;
    public final MediatorLiveData<boolean[]> filterFlags;

    /**
     * These three stay null until assigned, since the constructor never sets them.
     */
    public LiveData<MediaItem> mediaItem;
    public LiveData<MediaNote> mediaNotes;
    public LiveData<MediaFlags> mediaFlags;


    public ViewMediaItemViewModel(AppRepository repository, NetworkHelper savedState, FilterManager shareFilters) {
        this.repository = repository;
        this.savedState = savedState;

        mediaKeys = this.repository.getMediaTypeKeys();

        // filterFlags is the shared shareFilters.filterSelections object, not a copy.
        filterFlags = shareFilters.filterSelections;
    }

    public final LiveData<MediaNote> getMediaNotes() {
        if(mediaNotes == null) {
            // Reading before mediaNotes is assigned fails here. If that call returns, throw null
            // raises a NullPointerException, so this method never returns null.
            Intrinsics.throwUninitializedPropertyAccessException("liveMediaNotes");
            throw null;
        }else{
            return mediaNotes;
        }
    }
}
