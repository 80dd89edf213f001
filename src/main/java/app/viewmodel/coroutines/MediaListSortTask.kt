/*
 * Sorts the model's current media list so only one sort job runs at a time. The task takes
 * sortMutex, cancels and waits for the prior sortJob, then launches an applier. The applier sorts
 * mediaSource's list with the model's comparator and publishes it to mediaList.
 */
package app.viewmodel.coroutines

import com.zenviren.starwarscanontracker.viewmodel.MediaListViewModel
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import sorting.MediaComparator

class MediaListSortTask(
    private val model: MediaListViewModel,
) {
    private suspend fun invokeSuspend(scope: CoroutineScope) {
        // Holding the mutex across cancel and launch keeps overlapping calls from starting two
        // sorts at once.
        model.sortMutex.withLock {
            // Stop the previous sort before starting a new one
            model.sortJob.cancelAndJoin()

            model.sortJob = scope.launch {
                MediaListSortApplier(model).invoke()
            }
        }
    }

    private fun create(scope: CoroutineScope): MediaListSortTask {
        return MediaListSortTask(model)
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        create(scope).invokeSuspend(scope)
    }

    class MediaListSortApplier(
        private val model: MediaListViewModel,
    ) {
        private fun create(): MediaListSortApplier {
            return MediaListSortApplier(model)
        }

        private suspend fun invokeSuspend() {
            val list = model.mediaSource.value
            // Does nothing when mediaSource has no value yet. With no comparator set, a default
            // MediaComparator is used.
            list?.let { validList ->
                val comparator = model.mediaComparator.value ?: MediaComparator(4, true)
                Collections.sort(validList, comparator)
                model.mediaList.value = validList
            }
        }

        suspend operator fun invoke() {
            create().invokeSuspend()
        }
    }
}
