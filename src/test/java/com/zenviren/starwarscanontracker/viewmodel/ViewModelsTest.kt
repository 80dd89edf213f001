/*
 * Robolectric tests of the app's view models against the seeded rows. Each test instance gets a
 * fresh activity and fragment and reseeds the database through Fixture. View models come from a
 * ViewModelProvider bound to that fragment. Results are read through Fixture's await, and database
 * changes go through onBackground.
 */
package com.zenviren.starwarscanontracker.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.zenviren.starwarscanontracker.Fixture
import com.zenviren.starwarscanontracker.Fixture.await
import entity.FilterItem
import entity.MediaNote
import entity.Series
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sorting.MediaComparator

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {

    private val fragment = Fixture.fragment()
    private val repository = fragment.repository
    private val db = Fixture.seed(fragment)
    private val provider = ViewModelProvider(fragment)

    /**
     * The test waits for the filter items before load() and for the first list after it, so each
     * test starts from a filled list.
     */
    private fun loadedMediaList(): MediaListViewModel {
        val model = provider[MediaListViewModel::class.java]
        model.filterItems.await { it.isNotEmpty() }
        model.load()
        model.mediaList.await()
        return model
    }

    private fun titles(model: MediaListViewModel, check: (List<String>) -> Boolean = { true }) =
        model.mediaList.await { rows -> check(rows.map { it.mediaItem.title }) }.map { it.mediaItem.title }

    @Test
    fun loadShowsFilteredItemsSortedAndFollowsTheDatabase() {
        val model = loadedMediaList()
        assertEquals("ten", model.filterItems.value!!.single().series.filterText)
        // The active filter is series 10, which gives items 1 and 2; B comes first, matching its
        // timeline of 1.0 against A's 3.0.
        assertEquals(listOf("B", "A"), titles(model))
        Fixture.onBackground { repository.mediaDao.insert(Fixture.item(4, "D", 10, 1, 0.5)) }
        // D is in series 10 with timeline 0.5, so the still-observed list grows to D, B, A without
        // another load.
        assertEquals(listOf("D", "B", "A"), titles(model) { it.size == 3 })
    }

    @Test
    fun chosenComparatorReordersAndReverses() {
        val model = loadedMediaList()
        model.sortBy(MediaComparator(0, true))
        // Each wait is for the new first title, because the resorted list arrives later; flipping
        // the second argument reverses the order.
        assertEquals(listOf("A", "B"), titles(model) { it.first() == "A" })
        model.sortBy(MediaComparator(0, false))
        assertEquals(listOf("B", "A"), titles(model) { it.first() == "B" })
    }

    @Test
    fun syncCreatesMissingNotesAndKeepsCheckedOnes() {
        val model = loadedMediaList()
        model.sync()
        // The test waits until every row has a note: item 1 keeps its seeded note with checkbox1
        // set, and item 2 gets a new note with it unset.
        val notes = model.mediaList.await { rows -> rows.all { it.mediaNote != null } }.associate { it.mediaItem.id to it.mediaNote }
        assertTrue(notes.getValue(1).checkbox1)
        assertFalse(notes.getValue(2).checkbox1)
    }

    @Test
    fun twoQuickQueriesLeaveOneLiveSource() {
        val model = loadedMediaList()
        val first = model.mediaSource
        model.refresh()
        model.refresh()
        // There are two refreshes in a row. Once the source has changed and a 200 ms pause on
        // another thread has passed, only the current source may still be observed.
        model.mediaList.await { model.mediaSource !== first }
        Fixture.onBackground { Thread.sleep(200) }
        model.mediaList.await()
        assertFalse(first.hasObservers())
        assertTrue(model.mediaSource.hasObservers())
    }

    @Test
    fun seriesIdGivesItemsAndCheckedStates() {
        Fixture.onBackground {
            repository.seriesDao.insertSeries(Series().apply { id = 10; title = "Ten"; description = ""; image = "" })
            repository.mediaDao.insert(Fixture.item(4, "D", 10, 1, 0.5))
            repository.mediaDao.insertAndReturnId(MediaNote(4, true, true, false))
        }
        val model = provider[SeriesViewModel::class.java]
        model.setSeriesId(10)
        assertEquals(3, model.seriesList.await().size)
        assertArrayEquals(arrayOf(true, false, false), model.checkedStates.await())
        assertEquals("Ten", model.series.await().title)
        // A fragment in a new activity has its own ViewModelStore, so this is a fresh
        // SeriesViewModel; series 99 has no items and its states are all true.
        val empty = ViewModelProvider(Fixture.fragment())[SeriesViewModel::class.java]
        empty.setSeriesId(99)
        assertEquals(0, empty.seriesList.await().size)
        assertArrayEquals(arrayOf(true, true, true), empty.checkedStates.await())
    }

    @Test
    fun mediaNotesReadBackOnceSet() {
        val model = provider[ViewMediaItemViewModel::class.java]
        // mediaNotes must be set before it is read; until then the getter throws.
        assertThrows(UninitializedPropertyAccessException::class.java) { model.getMediaNotes() }
        model.mediaNotes = repository.mediaDao.observeById(1)
        assertTrue(model.getMediaNotes().await().checkbox3)
    }

    @Test
    fun filterSelectionItemsFollowFilterTypes() {
        val model = provider[FilterSelectionViewModel::class.java]
        Fixture.onBackground { repository.filterDao.insert(FilterItem(1, true, "media type")) }
        // The flow's first emission is taken on a background thread; filter 1 now sits beside the
        // seeded filter 6.
        val texts = Fixture.onBackground { runBlocking { model.items.first() } }.map { it.filter }
        assertEquals(listOf("media type", "series"), texts.sorted())
    }
}
