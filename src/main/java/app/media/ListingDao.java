/*
 * Declares data access for MediaItem parents and their MediaNote children. It pairs synchronous
 * insert, update and list calls with LiveData observers, including one that runs a caller-built
 * query returning items joined with notes.
 */
package app.media;

import androidx.lifecycle.LiveData;

import java.util.List;

import entity.MediaItem;
import entity.MediaNote;
import relation.MediaItemWithNote;
import androidx.sqlite.db.SupportSQLiteQuery;

public interface ListingDao {

    long insert(MediaItem item);

    void update(MediaItem item);

    LiveData<MediaItem> observeParentById(int itemId);

    long  insertAndReturnId(MediaNote link);

    LiveData<MediaNote> observeById(int mediaId);

    void update(MediaNote link);

    LiveData<List<MediaNote>> observeAllByParent(int seriesId);

    List<MediaNote> getAllByParent(int seriesId);

    LiveData<List<MediaItemWithNote>> observeRaw(SupportSQLiteQuery q);

}
