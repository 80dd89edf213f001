/*
 * Mutable record of one media item, filled whole by the constructor; AppRepository's filters
 * compare its type and series ints with filter object ids, and MediaComparator sorts on its
 * fields.
 */
package entity;

/**
 * A row of media_items.
 */
public class MediaItem {
    public int id;
    public String title;
    /**
     * Matched against the filter object ids of filter type 6.
     */
    public int series;
    public String author;
    /**
     * Matched against the filter object ids of filter type 1.
     */
    public int type;
    public String description;
    public String review;
    public String image;
    public String date;
    /**
     * Compared as a double when MediaComparator sorts by timeline.
     */
    public double timeline;
    public String amazonLink;
    public String amazonStream;
    public int publisher;

    public MediaItem(int id, String title, int series, String author, int type, String description, String review, String image, String date, double timeline, String amazonLink, String amazonStream, int publisher) {
        this.id = id;
        this.title = title;
        this.series = series;
        this.author = author;
        this.type = type;
        this.description = description;
        this.review = review;
        this.image = image;
        this.date = date;
        this.timeline = timeline;
        this.amazonLink = amazonLink;
        this.amazonStream = amazonStream;
        this.publisher = publisher;
    }
}
