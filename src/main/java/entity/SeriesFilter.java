/*
 * Mutable record; AppRepository keeps only active rows, groups them by typeId and binds each
 * filterId into an IN list on the matching media_items column.
 */
package entity;

/**
 * A row of filter_object: one filter value (filterId) of a filter type (typeId).
 */
public class SeriesFilter {
    public int filterId;
    public int typeId;
    public boolean isActive;
    public String filterText;

    public SeriesFilter(int filterId, int typeId, boolean isActive, String filterText) {
        this.filterId = filterId;
        this.typeId = typeId;
        this.isActive = isActive;
        this.filterText = filterText;
    }
}
