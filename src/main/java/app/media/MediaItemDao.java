/*
 * Declares the contract for MediaFlags records: insert returning a long, update, read all, and
 * observe one by id as LiveData.
 */
package app.media;

import androidx.lifecycle.LiveData;

import java.util.List;

import entity.MediaFlags;

public interface MediaItemDao {
    long insertMediaItemSummary(MediaFlags mediaItemSummary);

    void updateMediaItemSummary(MediaFlags mediaItemSummary);

    List<MediaFlags> getAllMediaItems();

    LiveData<MediaFlags> observeMediaItem(int id);
}
