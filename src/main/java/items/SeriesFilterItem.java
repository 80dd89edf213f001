/*
 * Pairs a SeriesFilter with a separate string; nothing here keeps the two in step.
 */
package items;

import entity.SeriesFilter;

/**
 * A filter object with its filter type's text.
 */
public class SeriesFilterItem {
    public SeriesFilter series;
    public String filter;

    public SeriesFilterItem(SeriesFilter series, String filter) {
        this.series = series;
        this.filter = filter;
    }
}
