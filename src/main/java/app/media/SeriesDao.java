package app.media;

import java.util.List;

import entity.Series;
import w4.b_2;

public interface SeriesDao {
    long insertSeries(Series summaries);

    void updateSeries(Series summary);

    List<Series> getAllSeries();

    /**
     * Only this lookup is observable; getAllSeries reads once per call.
     */
    b_2<Series> getSeries(int id);
}
