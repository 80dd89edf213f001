package app.media;

import java.util.List;

import entity.FilterItem;
import entity.SeriesFilter;
import model.ItemStats;
import w4.b_2;

public interface ItemDao {

    long insert(FilterItem item);

    void delete(FilterItem item);

    FilterItem getById(int id);

    /**
     * Unlike the observe methods, returns the current rows once as a plain list.
     */
    List<FilterItem> getAllItems();

    b_2<List<FilterItem>> observeAllItems();

    b_2<List<FilterItem>> observeAll();

    b_2<List<ItemStats>> observeStats();

    /**
     * Takes a SeriesFilter link, not a FilterItem.
     */
    void update(SeriesFilter link);

    b_2<List<SeriesFilter>> observeByParentId(int itemId);

    SeriesFilter getByIdAndKind(int userId, int itemId);

    void deleteLink(SeriesFilter link);
}
