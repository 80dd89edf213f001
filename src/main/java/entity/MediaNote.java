/*
 * Mutable record keyed by mediaId, which the join in AppRepository matches to media_items.id;
 * FilterRepository.filters lists the labels for checkbox1 to checkbox3 in field order.
 */
package entity;

/**
 * A row of media_notes: the three personal checkboxes of one media item.
 */
public class MediaNote {
    public int mediaId;
    public boolean checkbox1;
    public boolean checkbox2;
    public boolean checkbox3;

    public MediaNote(int mediaId, boolean checkbox1, boolean checkbox2, boolean checkbox3) {
        this.mediaId = mediaId;
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
    }
}
