/*
 * Backs the media list screen. filterItems follows every filter type and, through flatMapLatest,
 * switches to a new combination of each type's filter-object flow whenever the type list changes,
 * flattening the results into one list. With no types it gives one empty list. The load, refresh,
 * reload and sync entry points each launch their task on viewModelScope.
 */
package com.zenviren.starwarscanontracker.viewmodel

import android.app.Application
import filter.FilterManager
import network.NetworkHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.FilterMappingFlow
import app.viewmodel.coroutines.MediaListLoadTask
import app.viewmodel.coroutines.MediaListQueryUpdateTask
import app.viewmodel.coroutines.MediaListRefreshTask
import app.viewmodel.coroutines.MediaListReloadTask
import app.viewmodel.coroutines.MediaListSortTask
import app.viewmodel.coroutines.MediaListSyncTask
import items.SeriesFilterItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import relation.MediaItemWithNote
import repository.filter.AppRepository
import sorting.MediaComparator

/**
 * Holds the media list on screen. mediaList is also the mediator: while it is observed, each
 * emission of the current source re-sorts it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MediaListViewModel(
    val repository: AppRepository,
    val networkHelper: NetworkHelper,
    val preferenceHelper: FilterManager,
    val application: Application,
) : ViewModel() {

    val queryMutex = Mutex()
    /**
     * Starts as an already completed Job, so it is never null and counts as finished before any
     * query runs.
     */
    var queryJob: Job = Job().apply { complete() }
    val sortMutex = Mutex()
    /**
     * Also starts completed, so it is never null before the first sort.
     */
    var sortJob: Job = Job().apply { complete() }

    /** Every filter object in the database with its filter type's text. */
    val filterItems: LiveData<List<SeriesFilterItem>> = repository.filterDao.observeAllItems().flatMapLatest { types ->
        if (types.isEmpty()) flowOf(emptyList())
        else combine(types.map { FilterMappingFlow(repository.filterDao.observeByParentId(it.id), it) }) { it.flatMap { list -> list } }
    }.asLiveData()

    /**
     * mediaList and mediator are one object, so sources added under either name feed both.
     */
    val mediaList = MediatorLiveData<List<MediaItemWithNote>>()
    val mediator: MediatorLiveData<List<MediaItemWithNote>> = mediaList
    /**
     * An empty MutableLiveData with no value until a source replaces it. syncMediaList does
     * nothing until then.
     */
    var mediaSource: LiveData<List<MediaItemWithNote>> = MutableLiveData()
    /**
     * Has no value until sortBy first sets one.
     */
    val mediaComparator = MutableLiveData<MediaComparator>()

    /**
     * Passes viewModelScope rather than the caller's scope, so anything the task starts on it is
     * cancelled with the view model.
     */
    suspend fun updateQuery() = MediaListQueryUpdateTask(this)(viewModelScope)

    suspend fun sort() = MediaListSortTask(this)(viewModelScope)

    /**
     * Launches on viewModelScope and hands the task the launched coroutine's scope. The returned
     * Job lets callers cancel or join it.
     */
    fun load() = viewModelScope.launch { MediaListLoadTask(this@MediaListViewModel)(this) }

    fun refresh() = viewModelScope.launch { MediaListRefreshTask(this@MediaListViewModel)(this) }

    fun reload() = viewModelScope.launch { MediaListReloadTask(this@MediaListViewModel)(this) }

    fun sortBy(comparator: MediaComparator) = viewModelScope.launch {
        // viewModelScope runs on the main thread, where LiveData.value may be set. The comparator
        // is stored before sort runs.
        mediaComparator.value = comparator
        sort()
    }

    fun sync() = viewModelScope.launch { MediaListSyncTask(this@MediaListViewModel)(this) }
}
