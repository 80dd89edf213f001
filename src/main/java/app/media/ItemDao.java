/*
 * Declares data access for FilterItem records and their SeriesFilter links: one-shot reads and
 * writes, plus Flow streams that emit item lists, per-item statistics, and links under a parent
 * id.
 */
package app.media;

import java.util.List;

import entity.FilterItem;
import entity.SeriesFilter;
import model.ItemStats;
import kotlinx.coroutines.flow.Flow;

public interface ItemDao {

    long insert(FilterItem item);

    void delete(FilterItem item);

    FilterItem getById(int id);

    List<FilterItem> getAllItems();

    Flow<List<FilterItem>> observeAllItems();

    Flow<List<FilterItem>> observeAll();

    Flow<List<ItemStats>> observeStats();

    void update(SeriesFilter link);

    Flow<List<SeriesFilter>> observeByParentId(int typeId);

    SeriesFilter getByIdAndKind(int filterId, int typeId);

    void deleteLink(SeriesFilter link);
}
