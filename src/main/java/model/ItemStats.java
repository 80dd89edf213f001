/*
 * Mutable record; DatabaseTest expects ItemDao.observeStats to give one per filter type.
 */
package model;

/**
 * One filter type with how many of its filter objects are active.
 */
public class ItemStats {
    public int id;
    public int activeCount;

    public ItemStats(int id, int activeCount) {
        this.id = id;
        this.activeCount = activeCount;
    }
}
