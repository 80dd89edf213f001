package com.zenviren.starwarscanontracker.viewmodel;

import androidx.appcompat.widget.x_2;
import androidx.fragment.app.j0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;

import entity.MediaFlags;
import entity.MediaItem;
import entity.MediaNote;

import repository.filter.AppRepository;

import kotlinx.coroutines.flow.Flow;

public final class ViewMediaItemViewModel extends i0_2 {

    public final AppRepository repository;
    public final j0_2 savedState;

    public final Flow<String[]> mediaKeys;
    public final MediatorLiveData<boolean[]> filterFlags;

    /**
     * These three stay null until assigned, since the constructor never sets them.
     */
    public LiveData<MediaItem> mediaItem;
    public LiveData<MediaNote> mediaNotes;
    public LiveData<MediaFlags> mediaFlags;


    public ViewMediaItemViewModel(AppRepository repository, j0_2 savedState, x_2 shareFilters) {
        this.repository = repository;
        this.savedState = savedState;

        mediaKeys = this.repository.getMediaTypeKeys();

        // filterFlags is the shared shareFilters.b object, not a copy.
        filterFlags = shareFilters.b;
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
