/*
 * Carries out a calendar request. apply makes a fresh instance holding the JSON arguments and a
 * result holder, then runs u on it. u parses the start and optional end against the date from
 * dateProvider and launches an Android insert-event intent with title, times, all-day flag,
 * location and notes. It then stores a calendar ChatCard in the holder and returns the launch
 * status string. A start that cannot be parsed is reported and returns null before any intent is
 * built.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import ai.welneren.agent.ChatCard;

import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;

public final class AddCalendarEventSuspend extends lp5 implements TriFunction {
    public JsonObject arguments;
    public ResultHolder resultHolder;
    public final Action dateProvider;
    public final IntentHelper intentLauncher;

    public AddCalendarEventSuspend(Action action, IntentHelper intentHelper, t41 continuation) {
        super(3, continuation);
        dateProvider = action;
        intentLauncher = intentHelper;
    }

    @Override
    public final Object apply(Object arg1, Object arg2, Object arg3) {
        // Each call gets its own instance, so arguments and resultHolder are never shared between
        // calls, and u starts with o66.a as its resume value.
        AddCalendarEventSuspend suspend = new AddCalendarEventSuspend(dateProvider, intentLauncher, (t41) arg3);
        suspend.arguments = (JsonObject) arg1;
        suspend.resultHolder = (ResultHolder) arg2;
        return suspend.u(o66.a);
    }

    @Override
    public final Object u(Object resumeResult) {
        JsonObject params = arguments;
        ResultHolder chatCardHolder = resultHolder;
        uy1.P(resumeResult);

        String start = ArgReader.requireString(params, "start");
        Action dpObj = dateProvider;
        // run must yield a LocalDate, which parseDateTime uses as its reference date, and it is
        // called again before the end time is parsed.
        Object today = dpObj.run();
        LocalDate todayDate = (LocalDate) today;
        LocalDateTime startParsed = NaturalDateParser.parseDateTime(start, todayDate);
        if (startParsed == null) {
            ErrorReporter.report("\u5f00\u59cb\u65f6\u95f4\u65e0\u6cd5\u8bc6\u522b");
            return null;
        }
        String end = ArgReader.optNonBlankString(params, "end");
        LocalDateTime endParsed;
        if (end != null) {
            Object today2 = dpObj.run();
            LocalDate todayDate2 = (LocalDate) today2;
            endParsed = NaturalDateParser.parseDateTime(end, todayDate2);
        } else {
            endParsed = null;
        }
        // Without a usable end time the event lasts one hour.
        if (endParsed == null) {
            // A 14:30 start gives a 15:30 end, and a start after 23:00 rolls the end into the next
            // day.
            endParsed = startParsed.plusHours(1);
        }

        // The device's default zone turns begin, end and the card's start millis into epoch time,
        // so all three agree.
        ZoneId zone = ZoneId.systemDefault();
        Uri events = CalendarContract.Events.CONTENT_URI;
        Intent intent = new Intent("android.intent.action.INSERT", events);
        intent.putExtra("title", ArgReader.requireString(params, "title"));
        intent.putExtra("beginTime", startParsed.atZone(zone).toInstant().toEpochMilli());
        intent.putExtra("endTime", endParsed.atZone(zone).toInstant().toEpochMilli());
        Boolean allDayFlag = ArgReader.optBoolean(params, "all_day");
        // A missing all_day counts as false.
        boolean allDay = allDayFlag != null ? allDayFlag.booleanValue() : false;
        intent.putExtra("allDay", allDay);
        String location = ArgReader.optNonBlankString(params, "location");
        if (location != null) {
            intent.putExtra("eventLocation", location);
        }
        String notes = ArgReader.optNonBlankString(params, "notes");
        if (notes != null) {
            intent.putExtra("description", notes);
        }
        // uy1.M combines a fixed label with the launch result to form the returned status, and the
        // card below is built whether or not the launch succeeded.
        String status = uy1.M("\u65e5\u5386", intentLauncher.startIntentSafely(intent));

        Object cardCompanion = ChatCard.Companion;
        String title = ArgReader.requireString(params, "title");
        // LocalDate.toString gives an ISO date such as 2023-07-09.
        String date = startParsed.toLocalDate().toString();
        Object allDayFlag2 = ArgReader.optBoolean(params, "all_day");
        Object trueVal = Boolean.TRUE;
        String time;
        // Only an explicit true all_day leaves time null; otherwise the start is zero-padded as
        // HH:mm, so 9:05 becomes 09:05.
        if (!LocaleOps.equal(allDayFlag2, trueVal)) {
            Object[] args = new Object[2];
            int hour = startParsed.getHour();
            args[0] = Integer.valueOf(hour);
            int minute = startParsed.getMinute();
            args[1] = Integer.valueOf(minute);
            time = String.format("%02d:%02d", Arrays.copyOf(args, 2));
        } else {
            time = null;
        }
        String loc2 = ArgReader.optNonBlankString(params, "location");
        long startMillis = startParsed.atZone(zone).toInstant().toEpochMilli();
        Long millis = Long.valueOf(startMillis);
        chatCardHolder.result = new ChatCard("calendar", null, title, date, time, null, null, loc2, millis, null, null, null, false, null, 65122);
        return status;
    }
}
