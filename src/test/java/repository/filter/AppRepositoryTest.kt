/*
 * Robolectric tests of AppRepository's filtering over the rows Fixture seeds. They cover
 * media-type switches in shared preferences, active and inactive series filters, negative filter
 * types, the placeholder permanent filter and writes through update. getFilteredMedia is called
 * inside runBlocking, and its LiveData is read through await.
 */
package repository.filter

import com.zenviren.starwarscanontracker.Fixture
import com.zenviren.starwarscanontracker.Fixture.await
import entity.FilterItem
import entity.SeriesFilter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {

    private val fragment = Fixture.fragment()
    private val repository: AppRepository = fragment.repository

    init {
        Fixture.seed(fragment)
    }

    private fun ids(filters: List<SeriesFilter>) =
        runBlocking { repository.getFilteredMedia(filters) }.await().map { it.mediaItem.id }.sorted()

    @Test
    fun hiddenTypesAreLeftOutAndItemsWithoutNoteHaveNullNote() {
        repository.prefs.edit().putBoolean("comics", false).commit()
        val rows = runBlocking { repository.getFilteredMedia(emptyList()) }.await()
        // The seeded flag 2 is named comics, so turning that preference off hides item 2, the only
        // type 2 item; item 1 has its seeded note and item 3 none.
        assertEquals(listOf(1, 3), rows.map { it.mediaItem.id }.sorted())
        assertEquals(true, rows.single { it.mediaItem.id == 1 }.mediaNote.checkbox3)
        assertNull(rows.single { it.mediaItem.id == 3 }.mediaNote)
    }

    @Test
    fun seriesFilterKeepsItsSeriesAndInactiveFiltersAreIgnored() {
        // Only the active series 10 filter counts, giving items 1 and 2; the inactive series 20
        // filter does not add item 3.
        assertEquals(listOf(1, 2), ids(listOf(SeriesFilter(10, 6, true, ""), SeriesFilter(20, 6, false, ""))))
    }

    @Test
    fun negativeFilterTypeDropsItsMatches() {
        Fixture.onBackground { repository.filterDao.insert(FilterItem(1, false, "media type")) }
        // Filter type 1 is now negative, so items 1 and 3, both of type 1, are dropped and only
        // item 2 is left.
        assertEquals(listOf(2), ids(listOf(SeriesFilter(1, 1, true, ""))))
    }

    @Test
    fun permanentFiltersGivePlaceholderAndUpdateWritesTheFilterObject() = runBlocking {
        repository.prefs.edit().putBoolean("books", false).commit()
        val placeholder = repository.getPermanentFilters().single()
        assertEquals(-1, placeholder.filterId)
        repository.update(SeriesFilter(10, 6, false, "changed"))
        val stored = repository.getFilter(10, 6)!!
        assertEquals(false, stored.isActive)
        assertEquals("changed", stored.filterText)
    }
}
