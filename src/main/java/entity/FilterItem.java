/*
 * Mutable record of one filter type; AppRepository looks it up by id and reads isPositive to
 * choose between IN and NOT IN.
 */
package entity;

/**
 * A row of filter_type. isPositive tells whether a match keeps (true) or drops (false) an item.
 */
public class FilterItem {
    public int id;
    public boolean isPositive;
    public String filter;

    public FilterItem(int id, boolean isPositive, String filter) {
        this.id = id;
        this.isPositive = isPositive;
        this.filter = filter;
    }
}
