/*
 * Runs synchronously over a copy of the current source list. With no source value nothing happens,
 * and rows without a media item are skipped.
 */
package app.viewmodel.coroutines

import com.zenviren.starwarscanontracker.viewmodel.MediaListViewModel
import entity.MediaNote

/**
 * Gives each media item of the current source that has no note an unchecked one. The insert
 * ignores items that have a note already.
 */
fun syncMediaList(model: MediaListViewModel) {
    model.mediaSource.value?.toList()?.forEach { row ->
        val item = row.mediaItem
        if (item != null && row.mediaNote == null) {
            model.repository.mediaDao.insertAndReturnId(MediaNote(item.id, false, false, false))
        }
    }
}
