/*
 * Reads event instances from the Android calendar provider for a span of days and turns each kept
 * row into a CalendarEvent. queryEvents builds an Instances range URI padded by a day on each side
 * and queries seven columns ordered by begin time. Timed events become local date-times in the
 * system zone, while all-day events are read as UTC dates. Declined and cancelled rows are
 * dropped. The reader keeps the application context, or the context as passed when built through
 * the two-argument constructor.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Objects;

public final class CalendarEventReader {
   public final Context context;

   public CalendarEventReader(Context context) {
      // Keeps the process-wide context rather than the one passed in.
      this.context = context.getApplicationContext();
   }

   public static ArrayList queryEvents(CalendarEventReader reader, LocalDate date, int days) throws IOException {
      ZoneId zone = ZoneId.systemDefault();
      // The span runs from the start of date to the start of date plus days in the system zone,
      // with an exclusive end. Days 1 covers one local day, and days 0 gives an empty span.
      long rangeStart = date.atStartOfDay(zone).toInstant().toEpochMilli();
      long rangeEnd = date.plusDays(days).atStartOfDay(zone).toInstant().toEpochMilli();
      // Query one extra day on each side of the requested range
      Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
      // 86400000 ms is 24 hours. Rows are not filtered back to the unpadded span, so the list can
      // include events from the padding days.
      ContentUris.appendId(builder, rangeStart - 86400000L);
      ContentUris.appendId(builder, rangeEnd + 86400000L);
      Uri uri = builder.build();
      // This order fixes the cursor indexes used below: 0 title, 1 begin, 2 end, 3 allDay, 4
      // eventLocation, 5 selfAttendeeStatus, 6 eventStatus.
      String[] projection = {"title", "begin", "end", "allDay", "eventLocation", "selfAttendeeStatus", "eventStatus"};
      ArrayList list = new ArrayList<>();
      // If the provider returns a null cursor, the method returns an empty list.
      Cursor cursor = reader.context.getContentResolver().query(uri, projection, null, null, "begin ASC");
      if (cursor != null) {
         try {
            while (cursor.moveToNext()) {
               // Skip events the user declined and cancelled events
               if (cursor.getInt(5) != 2 && (cursor.isNull(6) || cursor.getInt(6) != 2)) {
                  String title = cursor.getString(0);
                  if (title == null) {
                     title = "";
                  }
                  long begin = cursor.getLong(1);
                  long end;
                  // A missing end gives a zero-length event that ends at its begin.
                  if (cursor.isNull(2)) {
                     end = begin;
                  } else {
                     end = cursor.getLong(2);
                  }
                  String location = cursor.getString(4);
                  if (location == null) {
                     location = "";
                  }
                  CalendarEvent event;
                  if (cursor.getInt(3) == 1) {
                     // All-day events are stored in UTC
                     Instant instant = Instant.ofEpochMilli(begin);
                     ZoneOffset offset = ZoneOffset.UTC;
                     LocalDate startDate = instant.atZone(offset).toLocalDate();
                     // The stored end is exclusive, so the last day is the day before it. maxOf
                     // stops that from falling before the start. Begin day D with end D+1 gives D,
                     // and end equal to begin gives D-1, which is lifted back to D.
                     LocalDate lastDate = Instant.ofEpochMilli(end).atZone(offset).toLocalDate().minusDays(1L);
                     LocalDate endDate = (LocalDate) Ordering.maxOf(startDate, lastDate);
                     // The event runs from midnight of the first day to midnight after endDate,
                     // and it also carries endDate itself.
                     event = new CalendarEvent(title, Objects.requireNonNull(startDate.atStartOfDay()),
                           Objects.requireNonNull(endDate.plusDays(1L).atStartOfDay()), true, endDate, location);
                  } else {
                     // Timed events keep their exact instants, shown in the system zone, and carry
                     // no end date.
                     event = new CalendarEvent(title,
                           Objects.requireNonNull(Instant.ofEpochMilli(begin).atZone(zone).toLocalDateTime()),
                           Objects.requireNonNull(Instant.ofEpochMilli(end).atZone(zone).toLocalDateTime()),
                           false, null, location);
                  }
                  list.add(event);
               }
            }
         } catch (Throwable e) {
            // On any throwable, the cursor is closed through Closeables.closeAfterError and the
            // throwable is rethrown.
            try {
               throw e;
            } finally {
               Closeables.closeAfterError(cursor, e);
            }
         }
         // The normal path closes the cursor after the loop and only then returns.
         cursor.close();
         return list;
      }
      return list;
   }

   /**
    * Stores the context exactly as given, without switching to the application context.
    */
   public CalendarEventReader(Context context, boolean keepContext) {
      this.context = context;
   }
}
