package com.zenviren.starwarscanontracker.viewmodel;

import a5.b_2;
import a5.e_2;

import androidx.appcompat.widget.x_2;
import androidx.fragment.app.j0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.z_2;

import java.util.List;

import entity.Series;

import relation.MediaItemWithNote;

import repository.filter.AppRepository;

public final class SeriesViewModel extends i0_2 {

    public final AppRepository repository;
    public final j0_2 savedState;

    /**
     * Starts at NO_SELECTION (-1), so check for -1 before using this as a list index.
     */
    public int selectedIndex = NO_SELECTION;

    private static final int NO_SELECTION = -1;

    public final z_2<List<MediaItemWithNote>> seriesList = new z_2<>();
    public final z_2<Boolean[]> checkedStates = new z_2<>();
    public final w4.b_2<String[]> names;
    public final z_2<boolean[]> filterSelections;

    /**
     * Not set in the constructor; it stays null until assigned.
     */
    public LiveData<Series> series;

    public final b_2 loadMutex = e_2.a(false, 1);

    public SeriesViewModel(AppRepository repository, x_2 shareFilters, j0_2 savedState) {
        this.repository = repository;

        this.savedState = savedState;

        names = this.repository.a();

        // This is a reference to shareFilters.b, shared with other view models given the same
        // shareFilters.
        filterSelections = (z_2) shareFilters.b;
    }
}
