/*
 * Shared setup for the Robolectric tests. fragment() starts MainActivity and returns an injected
 * FragmentInjectTarget. seed() rewrites the tables through that fragment's repository, and
 * onBackground runs a block on a one-off thread and waits for it. await() drives the main looper
 * until a LiveData holds a wanted value. Tests call fragment() first, then seed(), then read
 * results through await().
 */
package com.zenviren.starwarscanontracker

import android.os.Looper
import androidx.lifecycle.LiveData
import com.zenviren.starwarscanontracker.core.model.room.MediaDatabase
import com.zenviren.starwarscanontracker.view.activity.MainActivity
import entity.FilterItem
import entity.MediaFlags
import entity.MediaItem
import entity.MediaNote
import fragment.FragmentInjectTarget
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app started as Android starts it, a Hilt fragment in it, and rows written off the main thread. */
object Fixture {
    fun fragment(): FragmentInjectTarget =
        AppStartTest.addInjectTarget(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    /**
     * Each call gets a fresh single-thread executor. get() blocks until the block ends and
     * rethrows any failure wrapped in ExecutionException, and finally shuts the thread down either
     * way.
     */
    fun <T> onBackground(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(block).get()
        } finally {
            executor.shutdown()
        }
    }

    /** Observes the LiveData and runs the main looper until its value passes the check. */
    fun <T> LiveData<T>.await(check: (T) -> Boolean = { true }): T {
        // The observer makes the LiveData active, which Room and mediator sources need before they
        // compute; it is never removed.
        observeForever { }
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            // Robolectric's main looper runs posted tasks only when idled, so values posted from
            // background threads arrive here.
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (check(it)) return it }
            check(System.currentTimeMillis() < deadline) { "LiveData value still $value" }
            Thread.sleep(10)
        }
    }

    /**
     * Only id, title, series, type and timeline vary; the other arguments are empty strings or 0.
     */
    fun item(id: Int, title: String, series: Int, type: Int, timeline: Double) =
        MediaItem(id, title, series, "", type, "", "", "", "", timeline, "", "", 0)

    /**
     * Types 1 books and 2 comics; items 1 (series 10, type 1, with a note), 2 (series 10, type 2)
     * and 3 (series 20, type 1); filter type 6 (series, positive) with active object 10.
     */
    fun seed(fragment: FragmentInjectTarget): MediaDatabase {
        val db = MediaDatabase.getMediaDataBase(fragment.requireContext())
        val repository = fragment.repository
        onBackground {
            db.clearAllTables()
            repository.mediaFlagsDao.insertMediaItemSummary(MediaFlags(1, "books"))
            repository.mediaFlagsDao.insertMediaItemSummary(MediaFlags(2, "comics"))
            repository.mediaDao.insert(item(1, "A", 10, 1, 3.0))
            repository.mediaDao.insert(item(2, "B", 10, 2, 1.0))
            repository.mediaDao.insert(item(3, "C", 20, 1, 2.0))
            repository.mediaDao.insertAndReturnId(MediaNote(1, true, false, true))
            repository.filterDao.insert(FilterItem(6, true, "series"))
            // filter_object gets its row by raw SQL. Running it inside runInTransaction lets
            // Room's invalidation tracker look for changed tables when the transaction ends, so
            // observers of that table are told.
            db.runInTransaction {
                db.openHelper.writableDatabase.execSQL("INSERT INTO filter_object VALUES (10, 6, 1, 'ten')")
            }
        }
        return db
    }
}
