/*
 * Syncs the media list: it first has the model sort, then runs syncMediaList on the IO dispatcher.
 * That keeps the blocking sync work off the caller's thread, and the sort always comes before the
 * sync.
 */
package app.viewmodel.coroutines

import com.zenviren.starwarscanontracker.viewmodel.MediaListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaListSyncTask(
    private val model: MediaListViewModel,
) {
    private suspend fun invokeSuspend() {
        model.sort()
        withContext(Dispatchers.IO) {
            syncMediaList(model)
        }
    }

    private fun create(scope: CoroutineScope): MediaListSyncTask {
        return MediaListSyncTask(model)
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        create(scope).invokeSuspend()
    }
}
