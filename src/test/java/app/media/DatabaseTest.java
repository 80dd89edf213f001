/*
 * Robolectric tests of the Room DAOs of MediaDatabase. setUp empties the shared database and seeds
 * media type TYPE, and every DAO call runs on one worker thread whose result the test waits for.
 * LiveData is observed forever, and the main looper is idled until the latest value passes a
 * predicate. Flows are collected on the worker until a value matches; afterFirst lets a test write
 * only after the first emission, so the match must come from a change rather than the initial
 * read.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zenviren.starwarscanontracker.core.model.room.MediaDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

import entity.Company;
import entity.FilterItem;
import entity.MediaFlags;
import entity.MediaItem;
import entity.MediaNote;
import entity.Series;
import entity.SeriesFilter;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import model.ItemStats;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import relation.MediaItemWithNote;
import androidx.room.RoomSQLiteQuery;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * The media type every item() row carries; setUp inserts it with key book before each test.
     */
    private static final int TYPE = 1;
    /**
     * A single thread keeps database calls in order and off the test thread; tearDown stops it,
     * and each test instance gets its own.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private MediaDatabase db;

    @Before
    public void setUp() throws Exception {
        db = MediaDatabase.getMediaDataBase(RuntimeEnvironment.getApplication());
        // The database outlives each test's application: start from empty tables.
        run(() -> {
            // Clearing and then reseeding gives each test the same start, with only type TYPE
            // present.
            db.clearAllTables();
            db.getDaoType().insertMediaItemSummary(new MediaFlags(TYPE, "book"));
        });
    }

    @After
    public void tearDown() {
        // shutdownNow also interrupts a task still running, such as a flow collection whose match
        // never came.
        worker.shutdownNow();
    }

    // Room refuses the main thread, which is the test thread here.
    private <T> T onWorker(Callable<T> call) throws Exception {
        // The 10-second limit turns a hung call into a TimeoutException; an exception from the
        // call comes back wrapped in an ExecutionException, failing the test either way.
        return worker.submit(call).get(10, TimeUnit.SECONDS);
    }

    private void run(Runnable write) throws Exception {
        // Writes go through the same get, so they finish, or rethrow, before the test moves on.
        onWorker(() -> { write.run(); return null; });
    }

    private static final class Watch<T> implements Observer<T> {
        /**
         * Keeps every delivered value in order; await looks only at the last one.
         */
        final List<T> values = new CopyOnWriteArrayList<>();

        @Override
        public void onChanged(T value) {
            values.add(value);
        }
    }

    private <T> Watch<T> watch(LiveData<T> data) {
        Watch<T> watch = new Watch<>();
        // observeForever activates the LiveData without a lifecycle owner; the observer is never
        // removed.
        data.observeForever(watch);
        return watch;
    }

    /** Idles the main looper until the watched data's latest value matches. */
    private <T> T await(Watch<T> watch, Predicate<T> want) throws InterruptedException {
        // At most 500 rounds with 10 ms sleeps, about five seconds, before failing.
        for (int i = 0; i < 500; i++) {
            // Idling runs the main-looper tasks queued so far, which is where LiveData hands over
            // values posted from background work.
            shadowOf(Looper.getMainLooper()).idle();
            int n = watch.values.size();
            // Only the latest value counts, so an earlier stale value, such as an initial null,
            // cannot satisfy a test waiting for a change.
            if (n > 0 && want.test(watch.values.get(n - 1))) {
                return watch.values.get(n - 1);
            }
            Thread.sleep(10);
        }
        fail("no matching value, saw " + watch.values);
        return null;
    }

    /** Collects the flow until a value matches; afterFirst runs once the first value arrives. */
    private <T> T await(Flow<T> flow, Runnable afterFirst, Predicate<T> want) throws Exception {
        AtomicBoolean first = new AtomicBoolean(true);
        Flow<T> each = FlowKt.onEach(flow, (value, c) -> {
            // getAndSet makes afterFirst run once, on the first value, however many values follow.
            if (afterFirst != null && first.getAndSet(false)) {
                afterFirst.run();
            }
            return Unit.INSTANCE;
        });
        // runBlocking occupies the single worker, so afterFirst runs inline inside onEach on that
        // thread. A DAO write there that went through run or onWorker would queue behind the
        // blocked collection and time out. first stops collecting at the first value the predicate
        // accepts, and throws if the flow ends without one.
        return onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(each, (value, c2) -> want.test(value), c)));
    }

    private static MediaItem item(int id, String title, int series) {
        // Every item has type TYPE, timeline 1.5 and publisher 1; only id, title and series vary.
        return new MediaItem(id, title, series, "author", TYPE, "", "", "", "01/01/2000", 1.5, "", "", 1);
    }

    private static Series series(int id, String title) {
        Series series = new Series();
        series.id = id;
        series.setTitle(title);
        series.setDescription("");
        series.setImage("");
        return series;
    }

    /** Items 1 (with a note) and 2 (without) in series 10, item 3 (with a note) in series 11. */
    private void addItemsAndNotes(ListingDao dao) throws Exception {
        run(() -> {
            dao.insert(item(1, "A", 10));
            dao.insert(item(2, "B", 10));
            dao.insert(item(3, "C", 11));
            // Only items 1 and 3 get notes, which the null-note cases below rely on.
            dao.insertAndReturnId(new MediaNote(1, true, false, false));
            dao.insertAndReturnId(new MediaNote(3, false, false, false));
        });
    }

    @Test
    public void listingDaoWritesItemsAndNotesAndObservesANote() throws Exception {
        ListingDao dao = db.getDaoMedia();
        addItemsAndNotes(dao);
        Watch<MediaNote> note = watch(dao.observeById(1));
        // Waiting for the stored note first means the next await can pass only on the value
        // written by the update.
        await(note, n -> n != null && !n.checkbox3);
        run(() -> dao.update(new MediaNote(1, true, false, true)));
        await(note, n -> n != null && n.checkbox3);
        assertEquals("A", await(watch(dao.observeParentById(1)), i -> i != null).title);
        // Only item 3 is in series 11, so its note is the one returned.
        List<MediaNote> notes = onWorker(() -> dao.getAllByParent(11));
        assertEquals(1, notes.size());
        assertEquals(3, notes.get(0).mediaId);
    }

    @Test
    public void seriesDaoWritesSeriesAndObservesOne() throws Exception {
        SeriesDao dao = db.getDaoSeries();
        run(() -> dao.insertSeries(series(5, "Old")));
        assertEquals("Old", onWorker(dao::getAllSeries).get(0).title);
        // The rename runs after the first emission, Old, so seeing New shows that the flow emits
        // again on change.
        Series seen = await(dao.getSeries(5), () -> dao.updateSeries(series(5, "New")),
                s -> s != null && "New".equals(s.title));
        assertEquals(5, seen.id);
    }

    @Test
    public void companyDaoWritesAndReadsCompanies() throws Exception {
        CompanyDao dao = db.getDaoCompany();
        // insertAndReturnId hands back the row id, which equals the given key 3.
        assertEquals(3L, (long) onWorker(() -> dao.insertAndReturnId(new Company(3, "Lucasfilm"))));
        run(() -> dao.insert(new Company(4, "Del Rey")));
        List<Company> all = onWorker(dao::getAll);
        assertEquals(2, all.size());
        assertEquals("Lucasfilm", all.get(0).companyName);
        assertEquals("Del Rey", all.get(1).companyName);
    }

    @Test
    public void mediaItemDaoWritesTypesAndObservesOne() throws Exception {
        MediaItemDao dao = db.getDaoType();
        // Returns 2, the given key; the size of 2 on the next line also counts the seeded type.
        assertEquals(2L, (long) onWorker(() -> dao.insertMediaItemSummary(new MediaFlags(2, "comic"))));
        assertEquals(2, onWorker(dao::getAllMediaItems).size());
        Watch<MediaFlags> type = watch(dao.observeMediaItem(2));
        await(type, t -> t != null && "comic".equals(t.key));
        run(() -> dao.updateMediaItemSummary(new MediaFlags(2, "comics")));
        await(type, t -> t != null && "comics".equals(t.key));
    }

    @Test
    public void itemDaoWritesFilterTypesAndDeletesThemWithTheirObjects() throws Exception {
        ItemDao dao = db.getDaoFilter();
        // The first emission is the empty table, which fails the predicate; the insert in
        // afterFirst brings the list of one.
        List<FilterItem> types = await(dao.observeAllItems(), () -> dao.insert(new FilterItem(6, true, "Series")),
                list -> list.size() == 1);
        assertEquals("Series", types.get(0).filter);
        assertEquals("Series", onWorker(() -> dao.getById(6)).filter);
        assertNull(onWorker(() -> dao.getById(7)));
        addFilterObject(20, 6, true, "Saga");
        run(() -> dao.delete(new FilterItem(6, true, "Series")));
        assertEquals(0, onWorker(dao::getAllItems).size());
        // filter_object cascades on its filter type once foreign keys are on.
        assertNull(onWorker(() -> dao.getByIdAndKind(20, 6)));
    }

    /**
     * Binds is_active as 1 or 0; the write runs in a Room transaction on the worker.
     */
    private void addFilterObject(int filterId, int typeId, boolean active, String text) throws Exception {
        // ItemDao writes no filter objects; the app's data brings them.
        run(() -> db.runInTransaction(() -> db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO filter_object (filter_id, type_id, is_active, filter_text) VALUES (?, ?, ?, ?)",
                new Object[]{filterId, typeId, active ? 1 : 0, text})));
    }

    @Test
    public void itemDaoObservesUpdatesCountsAndDeletesFilterObjects() throws Exception {
        ItemDao dao = db.getDaoFilter();
        run(() -> {
            dao.insert(new FilterItem(1, false, "Type"));
            dao.insert(new FilterItem(6, true, "Series"));
        });
        // Type 1 is negative and type 6 is positive; objects 10 and 12 start inactive and 11
        // starts active.
        addFilterObject(10, 1, false, "Book");
        addFilterObject(11, 1, true, "Comic");
        addFilterObject(12, 6, false, "Saga");
        // After the update both type 1 objects are active and 10 is renamed Books; the test
        // expects id 10 first in the list.
        List<SeriesFilter> ofType = await(dao.observeByParentId(1),
                () -> dao.update(new SeriesFilter(10, 1, true, "Books")),
                list -> list.size() == 2 && list.get(0).isActive && list.get(1).isActive);
        assertEquals("Books", ofType.get(0).filterText);
        assertEquals("Saga", onWorker(() -> dao.getByIdAndKind(12, 6)).filterText);
        // The lookup needs both ids: object 12 belongs to type 6, so asking under type 1 gives
        // null.
        assertNull(onWorker(() -> dao.getByIdAndKind(12, 1)));
        // Worked counts: type 1 has 10 and 11 active, so 2; type 6 has only the inactive 12, so 0.
        List<ItemStats> stats = await(dao.observeStats(), null, list -> list.size() == 2);
        assertEquals(2, stats.get(0).activeCount);
        assertEquals(0, stats.get(1).activeCount);
        // deleteLink removes only object 11; object 10 of the same type stays.
        run(() -> dao.deleteLink(new SeriesFilter(11, 1, true, "Comic")));
        assertNull(onWorker(() -> dao.getByIdAndKind(11, 1)));
        assertNotNull(onWorker(() -> dao.getByIdAndKind(10, 1)));
    }

    @Test
    public void insertOrIgnoreKeepsTheFirstRow() throws Exception {
        ListingDao dao = db.getDaoMedia();
        assertEquals(1L, (long) onWorker(() -> dao.insert(item(1, "First", 10))));
        // The second insert with key 1 is ignored and returns -1, so the stored title stays First.
        assertEquals(-1L, (long) onWorker(() -> dao.insert(item(1, "Second", 10))));
        assertEquals("First", await(watch(dao.observeParentById(1)), i -> i != null).title);
    }

    private List<MediaItemWithNote> raw(String sql, int series) throws InterruptedException {
        // acquire reserves one argument slot, and bindLong fills slot 1, the first ?. The
        // predicate accepts any value, so the first delivered list is taken.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, series);
        return await(watch(db.getDaoMedia().observeRaw(query)), list -> true);
    }

    @Test
    public void updateRewritesOnlyTheRowWithItsKey() throws Exception {
        ListingDao dao = db.getDaoMedia();
        addItemsAndNotes(dao);
        run(() -> dao.update(item(2, "B2", 10)));
        List<MediaItemWithNote> rows = raw("SELECT * FROM media_items WHERE series = ? ORDER BY id", 10);
        assertEquals("A", rows.get(0).mediaItem.title);
        assertEquals("B2", rows.get(1).mediaItem.title);
    }

    @Test
    public void observeRawBuildsANullItemOrNoteFromALeftJoin() throws Exception {
        addItemsAndNotes(db.getDaoMedia());
        // Series 10 holds items 1 and 2; item 2 has no note, so its mediaNote is null.
        List<MediaItemWithNote> items = raw("SELECT * FROM media_items LEFT JOIN media_notes"
                + " ON media_notes.media_id = media_items.id WHERE media_items.series = ? ORDER BY media_items.id", 10);
        assertEquals(2, items.size());
        assertEquals(1, items.get(0).mediaNote.mediaId);
        assertEquals(2, items.get(1).mediaItem.id);
        assertNull(items.get(1).mediaNote);
        // Here the series test sits in the ON clause. Note 1's item is in series 10, so it gets no
        // match and a null mediaItem, while note 3's item is in series 11.
        List<MediaItemWithNote> notes = raw("SELECT * FROM media_notes LEFT JOIN media_items"
                + " ON media_items.id = media_notes.media_id AND media_items.series = ? ORDER BY media_notes.media_id", 11);
        assertNull(notes.get(0).mediaItem);
        assertEquals(3, notes.get(1).mediaItem.id);
        assertEquals(3, notes.get(1).mediaNote.mediaId);
    }

    @Test
    public void observeAllByParentDropsItemsWithoutANote() throws Exception {
        ListingDao dao = db.getDaoMedia();
        addItemsAndNotes(dao);
        // Series 10 has items 1 and 2, but only item 1 has a note, so one note comes back.
        List<MediaNote> notes = await(watch(dao.observeAllByParent(10)), list -> true);
        assertEquals(1, notes.size());
        assertEquals(1, notes.get(0).mediaId);
    }

    @Test
    public void aSecondCallHandsBackTheSameDatabaseWithItsRows() throws Exception {
        run(() -> db.getDaoCompany().insertAndReturnId(new Company(4, "Del Rey")));
        MediaDatabase again = MediaDatabase.getMediaDataBase(RuntimeEnvironment.getApplication());
        // The second call returns the same object, which is why setUp must clear the tables.
        assertSame(db, again);
        assertEquals("Del Rey", onWorker(() -> again.getDaoCompany().getAll()).get(0).companyName);
    }
}
