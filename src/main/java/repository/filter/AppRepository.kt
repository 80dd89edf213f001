/*
 * Serves view models from the DAOs and settings. getMediaTypeKeys is a cold flow over the type
 * table, and the filter reads and writes each run in a withContext call. getFilteredMedia turns
 * hidden types plus active filters into one raw query for ListingDao.observeRaw. The returned
 * LiveData keeps that one query, so new filter choices need a new call.
 */
package repository.filter

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import app.media.ItemDao
import app.media.ListingDao
import app.media.MediaItemDao
import app.media.SeriesDao
import entity.SeriesFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import relation.MediaItemWithNote

/**
 * Answers the view models from the DAOs and the settings. The suspend functions run their
 * continuations (the classes beside this one) on Dispatchers.IO.
 */
class AppRepository(
    @JvmField val mediaDao: ListingDao,
    @JvmField val mediaFlagsDao: MediaItemDao,
    @JvmField val filterDao: ItemDao,
    @JvmField val seriesDao: SeriesDao,
    @JvmField val prefs: SharedPreferences,
) {

    /**
     * The keys of the media types, read once per collection.
     */
    fun getMediaTypeKeys(): Flow<Array<String>> {
        // flowOn moves the DAO read off the collector's thread; nothing is cached, so every
        // collection reads the table again.
        val keys: Flow<Array<String>> = flow {
            emit(mediaFlagsDao.getAllMediaItems().map { it.key }.toTypedArray())
        }.flowOn(Dispatchers.IO)
        return keys
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getFilter(filterId: Int, filterType: Int): SeriesFilter? =
        withContext(Dispatchers.IO, GetFilterContinuation(this, filterId, filterType, null) as suspend CoroutineScope.() -> SeriesFilter?)

    @Suppress("UNCHECKED_CAST")
    suspend fun getPermanentFilters(): List<SeriesFilter> =
        withContext(Dispatchers.IO, GetPermanentFiltersContinuation(this, null) as suspend CoroutineScope.() -> List<SeriesFilter>)

    @Suppress("UNCHECKED_CAST")
    suspend fun getPermanentFiltersAsStringBuilder(): StringBuilder =
        withContext(Dispatchers.IO, GetPermanentFiltersStringContinuation(this, null) as suspend CoroutineScope.() -> StringBuilder)

    @Suppress("UNCHECKED_CAST")
    suspend fun update(filter: SeriesFilter) {
        withContext(Dispatchers.IO, UpdateContinuation(this, filter, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Media items with their notes, less the types the settings hide, under each active filter
     * object. Filters of one type are joined with OR; a negative type drops what matches.
     */
    suspend fun getFilteredMedia(filters: List<SeriesFilter>): LiveData<List<MediaItemWithNote>> {
        // Its text goes into the SQL as written, not bound, so it must be a whole condition with
        // no ? placeholders: args holds only the values from the loop below, in placeholder order.
        val hidden = getPermanentFiltersAsStringBuilder()
        val query = withContext(Dispatchers.IO) {
            val clauses = mutableListOf<String>()
            val args = mutableListOf<Any>()
            if (hidden.isNotEmpty()) clauses.add("($hidden)")
            // One clause per filter type. Example: active filters 10 and 11 of type 1 and 20 of
            // type 6, both types positive, give type IN (?,?) and series IN (?) with args [10, 11,
            // 20].
            for ((typeId, active) in filters.filter { it.isActive }.groupBy { it.typeId }) {
                // Types with no column add no clause, so their filters never narrow the result.
                val column = FILTER_COLUMNS[typeId] ?: continue
                // A missing filter_type row counts as positive; if type 1 is negative, the example
                // clause becomes type NOT IN (?,?).
                val positive = filterDao.getById(typeId)?.isPositive ?: true
                clauses.add("$column ${if (positive) "" else "NOT "}IN (${active.joinToString(",") { "?" }})")
                active.forEach { args.add(it.filterId) }
            }
            // All clauses are joined with AND; with no hidden types and no usable active filters
            // there is no WHERE, and every item comes back.
            val where = if (clauses.isEmpty()) "" else " WHERE " + clauses.joinToString(" AND ")
            SimpleSQLiteQuery(
                "SELECT * FROM media_items LEFT JOIN media_notes ON media_items.id = media_notes.media_id$where",
                args.toTypedArray()
            )
        }
        return mediaDao.observeRaw(query)
    }

    /**
     * The same rows as getFilteredMedia for the filters it is handed.
     */
    suspend fun getFilteredNotes(filters: List<SeriesFilter>): LiveData<List<MediaItemWithNote>> =
        getFilteredMedia(filters)

    companion object {
        /** The media_items column that each filter type matches: 1 media type, 6 series. */
        private val FILTER_COLUMNS = mapOf(1 to "type", 6 to "series")
    }
}
