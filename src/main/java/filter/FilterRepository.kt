package filter

import app.media.CompanyDao
import app.media.ItemDao
import app.media.MediaItemDao
import app.media.SeriesDao

/**
 * The filter DAOs with the three checkbox labels, in the order checkbox1, checkbox2, checkbox3.
 */
class FilterRepository(
    val itemDao: ItemDao,
    val mediaDao: MediaItemDao,
    val seriesDao: SeriesDao,
    val companyDao: CompanyDao,
    val filters: Array<String>,
)
