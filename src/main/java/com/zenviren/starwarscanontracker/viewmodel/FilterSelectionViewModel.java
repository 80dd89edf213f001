package com.zenviren.starwarscanontracker.viewmodel;

import filter.FilterManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import entity.FilterItem;

import repository.filter.AppRepository;

import kotlinx.coroutines.flow.Flow;

public final class FilterSelectionViewModel extends ViewModel {
    public final AppRepository repository;

    // Filter items from the repository.
    public final Flow<List<FilterItem>>
            items;

    // Selection state of the filters.
    public final MediatorLiveData<boolean[]> selections;

    public FilterSelectionViewModel(AppRepository repository, FilterManager shareFilters) {
        this.repository = repository;
        this.items = repository.filterDao.observeAllItems();

        // selections is the same object as shareFilters.filterSelections, not a copy, so every view model built
        // from the same shareFilters sees one selection state.
        selections = shareFilters.filterSelections;
    }
}
