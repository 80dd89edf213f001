/*
 * Replaces the model's media query so only one query job runs at a time. The update task takes
 * queryMutex and cancels the prior queryJob before launching a fetcher. The fetcher loads filtered
 * media from the repository, then switches to the main thread to swap the model's LiveData source.
 * The swap detaches the old mediaSource from the mediator and attaches the new one with an
 * observer that re-sorts on every emission.
 */
package app.viewmodel.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zenviren.starwarscanontracker.viewmodel.MediaListViewModel
import relation.MediaItemWithNote
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MediaListQueryUpdateTask(
    private val model: MediaListViewModel,
) {
    private suspend fun invokeSuspend(scope: CoroutineScope) {
        // The mutex makes concurrent calls take turns, so two callers cannot both cancel the same
        // job and each launch a new one.
        model.queryMutex.withLock {
            // Stop the previous query before starting a new one
            model.queryJob.cancelAndJoin()

            model.queryJob = scope.launch {
                MediaListQueryFetcher(model).invoke()
            }
        }
    }

    private fun create(scope: CoroutineScope): MediaListQueryUpdateTask {
        return MediaListQueryUpdateTask(model)
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        create(scope).invokeSuspend(scope)
    }

    class MediaListQueryFetcher(
        private val model: MediaListViewModel,
    ) {
        private fun create(): MediaListQueryFetcher {
            return MediaListQueryFetcher(model)
        }

        private suspend fun invokeSuspend() {
            val newSource = model.repository.getFilteredMedia(
                model.filterItems.value?.map { it.series } ?: mutableListOf()
            )

            // The mediator's sources must be changed on the main thread, so the swap runs there.
            withContext(Dispatchers.Main) {
                MediaListLiveDataSwap(model, newSource).invoke()
            }
        }

        suspend operator fun invoke() {
            create().invokeSuspend()
        }

        class MediaListLiveDataSwap(
            private val model: MediaListViewModel,
            private val data: LiveData<List<MediaItemWithNote>>,
        ) {
            private fun create(): MediaListLiveDataSwap {
                return MediaListLiveDataSwap(model, data)
            }

            // Re-sorts whenever the new source emits
            private val observer = Observer<List<MediaItemWithNote>> {
                // Each emission launches its own reload in viewModelScope, which sorts the list
                // again.
                model.viewModelScope.launch { MediaListReloadTask(model).invoke(this) }
            }

            private suspend fun invokeSuspend() {
                // The old source must be removed before mediaSource is reassigned; otherwise it
                // stays attached and keeps triggering sorts.
                model.mediator.removeSource(model.mediaSource)

                model.mediaSource = data
                model.mediator.addSource(data, observer)
            }

            suspend operator fun invoke() {
                create().invokeSuspend()
            }
        }
    }
}
