/*
 * Registers a test ContentProvider under the com.android.calendar authority, feeds it rows through
 * a static list, and runs CalendarEventReader.queryEvents against it with the default zone set to
 * Asia/Shanghai. The provider records the queried Uri so the tests can check the time window. It
 * answers every query with all stored rows in the requested projection, so any filtering and
 * conversion is left to the reader.
 */
package ai.welneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.CalendarEvent;
import unnamed.CalendarEventReader;

/** The calendar import reads the day's instances from the calendar provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarEventReaderTest {
    /**
     * Static because Robolectric builds the provider itself, so the tests reach it only through
     * class fields; setUp clears the rows before each test.
     */
    static final List<Object[]> rows = new ArrayList<>();
    static Uri queried;
    TimeZone zone;

    /** The calendar provider a device has, answering the rows a test puts in. */
    public static class Calendar extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            queried = uri;
            // Columns follow the reader's projection, so each row array must list its values in
            // that projection's order, as noted above the first test.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // Shanghai is eight hours ahead of UTC, so a reader that treated all-day UTC midnights as
        // local times would land on 08:00 and fail the assertions; tearDown restores the saved
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        rows.clear();
        Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    static long at(String localTime) {
        return LocalDateTime.parse(localTime).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
    }

    static long utc(String date) {
        // All-day instances are stored at UTC midnight, unlike timed ones, which at builds in
        // local time.
        return ZonedDateTime.of(LocalDate.parse(date).atStartOfDay(), ZoneId.of("UTC")).toInstant().toEpochMilli();
    }

    // title, begin, end, allDay, eventLocation, selfAttendeeStatus, eventStatus
    @Test
    public void readsTimedAndAllDayInstancesOverAWidenedWindow() throws Exception {
        rows.add(new Object[] {"Dentist", at("2025-03-03T09:00"), at("2025-03-03T10:00"), 0, "Clinic", 1, 1});
        rows.add(new Object[] {"Holiday", utc("2025-03-03"), utc("2025-03-05"), 1, null, 0, 1});
        Application app = ApplicationProvider.getApplicationContext();

        List<?> events = CalendarEventReader.queryEvents(new CalendarEventReader(app), LocalDate.parse("2025-03-03"), 1);

        // For 2025-03-03 and one day, the window runs from local midnight of 03-02 to 03-05, one
        // day wider on each side than the day asked for.
        assertEquals("/instances/when/" + (at("2025-03-02T00:00")) + "/" + at("2025-03-05T00:00"), queried.getPath());
        assertEquals(2, events.size());
        CalendarEvent timed = (CalendarEvent) events.get(0);
        assertEquals("Dentist", timed.title);
        assertEquals(LocalDateTime.parse("2025-03-03T09:00"), timed.start);
        assertEquals(LocalDateTime.parse("2025-03-03T10:00"), timed.end);
        assertFalse(timed.allDay);
        assertNull(timed.endDate);
        assertEquals("Clinic", timed.location);
        CalendarEvent allDay = (CalendarEvent) events.get(1);
        assertTrue(allDay.allDay);
        assertEquals(LocalDateTime.parse("2025-03-03T00:00"), allDay.start);
        // The UTC end of 2025-03-05 is exclusive, so the last covered date is 03-04, while end
        // keeps the exclusive midnight.
        assertEquals(LocalDate.parse("2025-03-04"), allDay.endDate);
        assertEquals(LocalDateTime.parse("2025-03-05T00:00"), allDay.end);
        assertEquals("", allDay.location);
    }

    @Test
    public void skipsDeclinedAndCancelledAndFillsMissingValues() throws Exception {
        // Status value 2 is the calendar contract's declined attendee status and cancelled event
        // status, so both rows are dropped.
        rows.add(new Object[] {"Declined", at("2025-03-03T09:00"), at("2025-03-03T10:00"), 0, null, 2, 1});
        rows.add(new Object[] {"Cancelled", at("2025-03-03T11:00"), at("2025-03-03T12:00"), 0, null, 1, 2});
        rows.add(new Object[] {null, at("2025-03-03T13:00"), null, 0, null, 1, null});

        List<?> events = CalendarEventReader.queryEvents(
                new CalendarEventReader(ApplicationProvider.getApplicationContext()), LocalDate.parse("2025-03-03"), 1);

        assertEquals(1, events.size());
        CalendarEvent open = (CalendarEvent) events.get(0);
        assertEquals("", open.title);
        // With no end the reader uses the start, and a null title becomes empty.
        assertEquals(open.start, open.end);
    }
}
