/*
 * Mutable record of one media type; getMediaTypeKeys in AppRepository maps every row to its key.
 */
package entity;

/**
 * A row of media_types. The key (column text) is also the preference key that hides or shows
 * the type.
 */
public class MediaFlags {
    public int id;
    public String key;

    public MediaFlags(int id, String key) {
        this.id = id;
        this.key = key;
    }
}
