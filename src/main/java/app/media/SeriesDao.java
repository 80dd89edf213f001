/*
 * Declares insert, update, read-all and Flow-by-id operations for Series rows.
 */
package app.media;

import java.util.List;

import entity.Series;
import kotlinx.coroutines.flow.Flow;

public interface SeriesDao {
    long insertSeries(Series summaries);

    void updateSeries(Series summary);

    List<Series> getAllSeries();

    Flow<Series> getSeries(int id);
}
