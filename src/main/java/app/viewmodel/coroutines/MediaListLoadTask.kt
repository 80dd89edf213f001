/*
 * Starts a media list load by asking the model to update its query; invoke runs this on a fresh
 * task over the same model.
 */
package app.viewmodel.coroutines

import com.zenviren.starwarscanontracker.viewmodel.MediaListViewModel
import kotlinx.coroutines.CoroutineScope

class MediaListLoadTask(
    private val model: MediaListViewModel,
) {
    private suspend fun invokeSuspend() {
        model.updateQuery()
    }

    private fun create(scope: CoroutineScope): MediaListLoadTask {
        return MediaListLoadTask(model)
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        create(scope).invokeSuspend()
    }
}
