/*
 * Turns calendar events and health metric records into short display lines. formatWeekEvents keeps
 * the events that overlap a day range, sorts and caps them, and renders one line each plus an
 * optional overflow line. buildMetricSummaries groups records by type and day, keeps each day's
 * latest record, and writes one summary per metric type in METRIC_TYPES order. recentValues
 * supplies the date-ordered windows for those summaries, and formatDecimal and formatMonthDay
 * format the numbers and dates on both paths.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class HealthSummaries {
    public static final HealthSummaries INSTANCE = new HealthSummaries();
    /**
     * Sets the fixed order of summary lines; a record whose type is not in this list never
     * produces a summary.
     */
    public static final List METRIC_TYPES = StatementInserter.listOf(new String[]{"steps", "exercise", "sleep",
            "heart_rate", "weight", "blood_pressure", "blood_sugar"});
    /**
     * Weekday labels indexed from Monday at 0, matching getDayOfWeek().getValue() - 1 below.
     */
    public static final List WEEKDAY_NAMES = StatementInserter.listOf(new String[]{"周一", "周二", "周三", "周四",
            "周五", "周六", "周日"});

    /**
     * Returns at most limit event lines for the days from startDate up to, but not including,
     * startDate plus days. When more events matched, one more line comes from moreLabel, which
     * receives the hidden count.
     */
    public static ArrayList formatWeekEvents(List events, LocalDate startDate, int days, int limit,
            UnaryFunction moreLabel) {
        LocalDateTime rangeStart = startDate.atStartOfDay();
        // The range end is exclusive: with days = 7 starting on a Monday, the range stops at
        // midnight of the next Monday.
        LocalDateTime rangeEnd = startDate.plusDays(days).atStartOfDay();
        ArrayList overlapping = new ArrayList<>();
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            CalendarEvent event = (CalendarEvent) next;
            LocalDateTime start = event.start;
            // Events that start at or after the range end are dropped.
            if (start.compareTo(rangeEnd) < 0) {
                LocalDateTime end;
                if (event.allDay) {
                    LocalDate endDate = event.endDate;
                    if (endDate == null) {
                        endDate = start.toLocalDate();
                    }
                    // An all-day event covers the whole of its last day, so it ends at midnight
                    // after endDate, or after its start day when no end date is set.
                    end = endDate.plusDays(1L).atStartOfDay();
                } else {
                    // A timed event without an end is treated as ending when it starts.
                    end = (LocalDateTime) ObjectUtils.firstNonNull(event.end, start);
                }
                // skip events that are already over before the range starts
                if (end.compareTo(rangeStart) <= 0 && start.compareTo(rangeStart) < 0) {
                    // Reached only when an event both starts before rangeStart and ends at or
                    // before it. For example, a timed event from 23:00 to midnight on the previous
                    // night is skipped, while one starting exactly at rangeStart stays even
                    // without an end.
                    continue;
                }
                overlapping.add(next);
            }
        }
        List sorted = CollectionUtils.sortedWith(overlapping,
                ObjectUtils.compareBy(new PropertySelector((byte) 23), new PropertySelector((byte) 24)));
        Iterable shown = CollectionUtils.take(sorted, limit);
        ArrayList lines = new ArrayList<>(IterableUtils.collectionSizeOrDefault(shown, 10));
        Iterator shownIterator = shown.iterator();
        while (true) {
            boolean hasNext = shownIterator.hasNext();
            String location = null;
            // Here location is still null, so when sorted.size() <= limit the value passed is null
            // rather than a label; with 12 matches and limit 10, moreLabel receives 2.
            if (!hasNext) {
                return CollectionUtils.plus(lines, StatementInserter.listOfNullable(sorted.size() > limit
                        ? (String) moreLabel.invoke(Integer.valueOf(sorted.size() - limit)) : location));
            }
            CalendarEvent event = (CalendarEvent) shownIterator.next();
            LocalDateTime start = event.start;
            LocalDate day = start.toLocalDate();
            String title = SequenceBuilder.trimmedText(event.title).toString();
            // A title that is empty after trimming is replaced by a fixed placeholder.
            if (title.length() == 0) {
                title = "（无标题）";
            }
            String locationSuffix = "";
            String detail;
            if (event.allDay) {
                LocalDate endDate = event.endDate;
                if (endDate == null) {
                    endDate = day;
                }
                // An all-day event gets a fixed prefix, plus a bracketed end date only when
                // endDate falls after the start day.
                detail = Concatenator1.concat3("全天 ", title,
                        endDate.isAfter(day) ? Concatenator1.concat3("（至 ", formatMonthDay(endDate), "）") : "");
            } else {
                LocalDateTime end = (LocalDateTime) ObjectUtils.firstNonNull(event.end, start);
                String startTime = String.format("%02d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(start.getHour()), Integer.valueOf(start.getMinute())}, 2));
                String endDayPrefix;
                // When a timed event ends on a different day, that day's month-day text is put
                // before the end time.
                if (!Equality.areEqual(end.toLocalDate(), day)) {
                    LocalDate endDay = end.toLocalDate();
                    endDayPrefix = formatMonthDay(endDay).concat(" ");
                } else {
                    endDayPrefix = "";
                }
                detail = Concatenator1.joinRange(startTime, "–", endDayPrefix,
                        String.format("%02d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(end.getHour()), Integer.valueOf(end.getMinute())}, 2)),
                        " ").append(title).toString();
            }
            String dayText = formatMonthDay(day);
            int weekdayIndex = day.getDayOfWeek().getValue() - 1;
            Object weekday = WEEKDAY_NAMES.get(weekdayIndex);
            String trimmedLocation = SequenceBuilder.trimmedText(event.location).toString();
            // A location that is blank after trimming is dropped; a non-blank one becomes a "
            // @location" suffix.
            if (trimmedLocation.length() > 0) {
                location = trimmedLocation;
            }
            if (location != null) {
                locationSuffix = " @".concat(location);
            }
            // Each line is the month-day, the weekday label, the time or all-day detail, and then
            // the optional location suffix.
            lines.add(new StringBuilder(dayText).append(" ").append(weekday).append(" ").append(detail)
                    .append(locationSuffix).toString());
        }
    }

    /**
     * Rounds half-up to one decimal and drops trailing zeros: 0.15 gives "0.2", 3.04 gives "3",
     * 70.0 gives "70", and -0.04 rounds to zero and gives "0". Parsing the value's String form
     * rounds its short decimal text, not its exact binary value, which for 0.15 lies just below
     * and would round down.
     */
    public static String formatDecimal(double value) {
        BigDecimal rounded = new BigDecimal(String.valueOf(value)).setScale(1, RoundingMode.HALF_UP);
        String text;
        if (rounded.signum() == 0) {
            text = "0";
        } else {
            text = (rounded.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : rounded.stripTrailingZeros())
                    .toPlainString();
        }
        return text;
    }

    /**
     * Returns one line per type in METRIC_TYPES order; a type with no records, or with nothing to
     * show in its window, adds no line.
     */
    public static ArrayList buildMetricSummaries(ArrayList records, LocalDate today) {
        LinkedHashMap byType = new LinkedHashMap<>();
        int size = records.size();
        int i = 0;
        // Groups records by type, keeping the order in which each type first appears.
        while (i < size) {
            Object record = records.get(i);
            i++;
            String type = ((MetricRecord) record).type;
            Object group = byType.get(type);
            if (group == null) {
                group = new ArrayList<>();
                byType.put(type, group);
            }
            ((List) group).add(record);
        }
        // for each type: the latest record of every day, keyed by date
        LinkedHashMap latestByType = new LinkedHashMap<>(HashUtils.mapCapacity(byType.size()));
        for (Map.Entry entry : (Set<Map.Entry>) byType.entrySet()) {
            Object type = entry.getKey();
            Iterable typeRecords = (List) entry.getValue();
            LinkedHashMap byDay = new LinkedHashMap<>();
            for (Object record : typeRecords) {
                LocalDate day = ((MetricRecord) record).time.toLocalDate();
                Object dayGroup = byDay.get(day);
                if (dayGroup == null) {
                    dayGroup = new ArrayList<>();
                    byDay.put(day, dayGroup);
                }
                ((List) dayGroup).add(record);
            }
            Map latestByDay = new LinkedHashMap<>(HashUtils.mapCapacity(byDay.size()));
            for (Map.Entry dayEntry : (Set<Map.Entry>) byDay.entrySet()) {
                Object day = dayEntry.getKey();
                Iterator iterator = ((List) dayEntry.getValue()).iterator();
                if (iterator.hasNext()) {
                    Object latest = iterator.next();
                    if (iterator.hasNext()) {
                        LocalDateTime latestTime = ((MetricRecord) latest).time;
                        do {
                            Object candidate = iterator.next();
                            LocalDateTime candidateTime = ((MetricRecord) candidate).time;
                            // The strict comparison keeps the first of several records that share
                            // the latest time of the day.
                            if (latestTime.compareTo(candidateTime) < 0) {
                                latest = candidate;
                                latestTime = candidateTime;
                            }
                        } while (iterator.hasNext());
                    }
                    latestByDay.put(day, (MetricRecord) latest);
                    continue;
                }
                CollectionErrors.noSuchElement();
                return null;
            }
            latestByType.put(type, latestByDay);
        }
        ArrayList summaries = new ArrayList<>();
        for (String type : (List<String>) METRIC_TYPES) {
            Map dailyLatest = (Map) latestByType.get(type);
            String summary;
            if (dailyLatest == null) {
                summary = null;
            } else {
                String unit = StringUtils.unit(type, "zh");
                List parts = EmptyItems.INSTANCE;
                switch (type) {
                    case "steps":
                    case "exercise": {
                        // Covers the seven days before today, today excluded: with today the 10th,
                        // days 3 through 9 count. Today's record is reported separately below.
                        List recent = recentValues(dailyLatest, today, 7L, false);
                        if (recent.isEmpty()) {
                            recent = null;
                        }
                        String averageText;
                        if (recent != null) {
                            ArrayList values = new ArrayList<>(IterableUtils.collectionSizeOrDefault(recent, 10));
                            Iterator iterator = recent.iterator();
                            while (iterator.hasNext()) {
                                values.add(Double.valueOf(((MetricRecord) iterator.next()).value));
                            }
                            double average = CollectionUtils.average(values);
                            // The average is rounded half-up to a whole number; for example, 8000,
                            // 9000 and 10001 average 9000.33 and give "9000" with 3 recorded days.
                            String rounded = new BigDecimal(String.valueOf(average)).setScale(0, RoundingMode.HALF_UP)
                                    .toPlainString();
                            int recordedDays = recent.size();
                            averageText = BuilderUtils.appendCount(
                                    Concatenator1.joinRange("近 7 天日均 ", rounded, " ", unit, "（"), recordedDays,
                                    " 天有记录）");
                        } else {
                            averageText = null;
                        }
                        MetricRecord todayRecord = (MetricRecord) dailyLatest.get(today);
                        // Either part may be missing; when both are missing, the type yields no
                        // line.
                        parts = ArrayUtils.listOfNotNull(new String[]{averageText,
                                todayRecord != null ? Concatenator.concat4("今天 ", formatDecimal(todayRecord.value), " ",
                                unit) : null});
                        break;
                    }
                    case "sleep":
                    case "heart_rate": {
                        // Six days back with today included is again a seven-day window, such as
                        // days 4 through 10. The list is in date order, so its last record is the
                        // most recent one.
                        List recent = recentValues(dailyLatest, today, 6L, true);
                        if (!recent.isEmpty()) {
                            ArrayList values = new ArrayList<>(IterableUtils.collectionSizeOrDefault(recent, 10));
                            Iterator iterator = recent.iterator();
                            while (iterator.hasNext()) {
                                values.add(Double.valueOf(((MetricRecord) iterator.next()).value));
                            }
                            double average = CollectionUtils.average(values);
                            MetricRecord latest = (MetricRecord) CollectionUtils.last(recent);
                            String averageText;
                            // The sleep average keeps one decimal, while the heart-rate average is
                            // rounded to a whole number.
                            if (type.equals("sleep")) {
                                averageText = formatDecimal(average);
                            } else {
                                averageText = new BigDecimal(String.valueOf(average)).setScale(0, RoundingMode.HALF_UP)
                                        .toPlainString();
                            }
                            String[] texts = new String[2];
                            int recordedDays = recent.size();
                            texts[0] = BuilderUtils.appendCount(
                                    Concatenator1.joinRange("近 7 天平均 ", averageText, " ", unit, "（"), recordedDays,
                                    " 天有记录）");
                            String valueText = formatDecimal(latest.value);
                            LocalDate latestDay = latest.time.toLocalDate();
                            String dateText = formatMonthDay(latestDay);
                            texts[1] = Concatenator1.appendToString(
                                    Concatenator1.joinRange("最近 ", valueText, " ", unit, "（"), dateText, "）");
                            parts = StatementInserter.listOf(texts);
                        }
                        break;
                    }
                    default: {
                        // 29 days back with today included gives a 30-day window.
                        List recent = recentValues(dailyLatest, today, 29L, true);
                        if (!recent.isEmpty()) {
                            MetricRecord latest = (MetricRecord) CollectionUtils.last(recent);
                            String valueText = formatDecimal(latest.value);
                            Number secondary = latest.secondary;
                            String sign = "";
                            String secondaryText;
                            // A secondary value, when present, follows after a slash, so 120 and
                            // 80 give "120/80".
                            if (secondary != null) {
                                secondaryText = "/".concat(formatDecimal(secondary.doubleValue()));
                            } else {
                                secondaryText = "";
                            }
                            String combined = valueText.concat(secondaryText);
                            LocalDate latestDay = latest.time.toLocalDate();
                            String dateText = formatMonthDay(latestDay);
                            String latestText = Concatenator1.appendToString(
                                    Concatenator1.joinRange("最近 ", combined, " ", unit, "（"), dateText, "）");
                            String changeText;
                            // The weight change compares the newest recorded day with the oldest
                            // in the window and needs at least two days. For example, 70.5 then
                            // 69.8 gives "-0.7", 68 then 69 gives "+1", and no change gives "+0".
                            // The minus sign comes from the number itself; only a positive change
                            // gets an explicit plus.
                            if (type.equals("weight") && recent.size() >= 2) {
                                BigDecimal change = new BigDecimal(String.valueOf(latest.value
                                        - ((MetricRecord) CollectionUtils.first(recent)).value))
                                        .setScale(1, RoundingMode.HALF_UP);
                                String changeValue;
                                if (change.signum() == 0) {
                                    changeValue = "+0";
                                } else {
                                    if (change.signum() > 0) {
                                        sign = "+";
                                    }
                                    changeValue = Concatenator.concat2(sign,
                                            (change.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                                            : change.stripTrailingZeros()).toPlainString());
                                }
                                changeText = Concatenator.concat4("30 天内 ", changeValue, " ", unit);
                            } else {
                                changeText = null;
                            }
                            parts = ArrayUtils.listOfNotNull(new String[]{latestText, changeText});
                        }
                        break;
                    }
                }
                // The line is the display name, a full-width colon, and then the parts joined by a
                // full-width semicolon.
                if (parts.isEmpty()) {
                    summary = null;
                } else {
                    summary = Concatenator1.concat3(StringUtils.displayName(type, "zh"), "：",
                            CollectionUtils.joinToString(parts, "；", null, null, null, 62));
                }
            }
            if (summary != null) {
                summaries.add(summary);
            }
        }
        return summaries;
    }

    /**
     * Keeps the entries whose date lies from today minus days up to today, with today included
     * only when includeToday is set, and returns their values sorted by date ascending.
     */
    public static final List recentValues(Map map, LocalDate today, long days, boolean includeToday) {
        AbstractMap inRange = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            LocalDate day = (LocalDate) entry.getKey();
            if (!day.isBefore(today.minusDays(days)) && (includeToday ? !day.isAfter(today) : day.isBefore(today))) {
                inRange.put(entry.getKey(), entry.getValue());
            }
        }
        // The keys are LocalDate, so the TreeMap orders them chronologically whatever order the
        // input map had.
        Collection values = new TreeMap<>(inRange).values();
        return CollectionUtils.toList((Iterable) values);
    }

    /**
     * Gives a zero-padded month and day, so 3 May gives "05-03".
     */
    public static String formatMonthDay(LocalDate date) {
        return String.format("%02d-%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(date.getMonthValue()), Integer.valueOf(date.getDayOfMonth())},
                2));
    }
}
