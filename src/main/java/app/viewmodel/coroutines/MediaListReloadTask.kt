/*
 * Reloads the media list by asking the model to sort again; invoke runs this on a fresh task over
 * the same model.
 */
package app.viewmodel.coroutines

import com.zenviren.starwarscanontracker.viewmodel.MediaListViewModel
import kotlinx.coroutines.CoroutineScope

class MediaListReloadTask(
    private val model: MediaListViewModel,
) {
    private suspend fun invokeSuspend() {
        model.sort()
    }

    private fun create(scope: CoroutineScope): MediaListReloadTask {
        return MediaListReloadTask(model)
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        create(scope).invokeSuspend()
    }
}
