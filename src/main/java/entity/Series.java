/*
 * Mutable record with no constructor arguments: callers set id directly and the other fields
 * through the setters, then hand it to SeriesDao.
 */
package entity;

/**
 * A row of series.
 */
public class Series {
    public int id;
    public String title;
    public String description;
    public String image;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
