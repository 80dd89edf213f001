/*
 * Pairs the two row records that ListingDao.observeRaw builds from one joined row; nothing here
 * checks that mediaNote.mediaId equals mediaItem.id.
 */
package relation;

import entity.MediaItem;
import entity.MediaNote;

/**
 * A media item joined with its note; either may be null after an outer join.
 */
public class MediaItemWithNote {
    public MediaItem mediaItem;
    public MediaNote mediaNote;

    public MediaItemWithNote(MediaItem mediaItem, MediaNote mediaNote) {
        this.mediaItem = mediaItem;
        this.mediaNote = mediaNote;
    }
}
