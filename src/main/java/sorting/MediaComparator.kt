/*
 * Compares two joined rows by a key pulled from each row's media item.
 */
package sorting

import entity.MediaItem
import relation.MediaItemWithNote

/**
 * Orders rows by one media item field: 0 title, 1 author, 2 series, 3 type, 4 timeline, any
 * other number the id. Rows without an item come first; ascending false reverses the order.
 */
class MediaComparator(val sortType: Int, val ascending: Boolean) : Comparator<MediaItemWithNote> {

    override fun compare(first: MediaItemWithNote, second: MediaItemWithNote): Int {
        // compareValues puts a null key first and treats two nulls as equal, so a null title or
        // author sorts with the missing items.
        val order = compareValues(key(first.mediaItem), key(second.mediaItem))
        // Example: sortType 4 with timelines 1.5 and 2.0 gives -1, and 1 when descending.
        return if (ascending) order else -order
    }

    private fun key(item: MediaItem?): Comparable<*>? = item?.let {
        when (sortType) {
            0 -> it.title
            1 -> it.author
            2 -> it.series
            3 -> it.type
            4 -> it.timeline
            else -> it.id
        }
    }
}
