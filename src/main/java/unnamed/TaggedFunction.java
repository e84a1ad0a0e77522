/*
 * One Function1 whose byte tag, fixed at construction, selects which of many small conversions
 * apply performs on its argument. These include text formatting of items, lines and reminders;
 * reading open reminders or the sync roster from a database into entity lists; filtering
 * text-processing activities; setting option flags; and pass-through or constant results. Each
 * call reads the tag once and dispatches through a switch, and tags without a case box an Integer.
 * Any throwable raised inside, checked or not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import ai.welneren.agent.BriefingGenerator;
import ai.welneren.data.db.ReminderEntity;
import ai.welneren.data.db.SyncDeviceEntity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TaggedFunction implements Function1 {
    /**
     * Tags 2, 9, 10, 12, 14, 22 and any value outside 0–26 fall to the default branch.
     */
    public final byte tag;

    public TaggedFunction(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object apply(Object p) {
        // The whole switch sits inside the try so that any throwable, including checked exceptions
        // from database calls, leaves through sneakyThrow.
        try {
            byte tag = this.tag;
            String text = null;
            Object object = null;
            Unit2 unit = Unit2.INSTANCE;
            int index = 0;
            switch (tag) {
                case 3: {
                    ((Context) p).getClass();
                    // The context is only null-checked; the result is always the shared empty
                    // list.
                    return EmptyList.INSTANCE;
                }
                case 11: {
                    String string = (String) p;
                    // getClass is used as a null check throughout this switch: a null argument
                    // throws NullPointerException before the branch returns.
                    string.getClass();
                    return string;
                }
                case 25: {
                    Map map = (Map) p;
                    return new MapWrapper(map);
                }
                case 17: {
                    ScheduleItem bounds = (ScheduleItem) p;
                    bounds.getClass();
                    // Tags 17, 18 and 19 read the date, type and id of the same ScheduleItem.
                    return bounds.date;
                }
                case 5: {
                    BriefingGenerator.Item item = (BriefingGenerator.Item) p;
                    item.getClass();
                    // Combines a newline-plus-middle-dot separator with the item's title through
                    // Concatenator.concat.
                    return Concatenator.concat("\n\u00b7 ", item.title);
                }
                case 15: {
                    Database database = (Database) p;
                    database.getClass();
                    // Reads every reminder not yet done, ordered by date. Each column index is
                    // resolved by name once before any row is stepped.
                    Statement statement = database.prepare("SELECT * FROM reminders WHERE done = 0 ORDER BY date");
                    ArrayList list;
                    try {
                        int idColumn = Columns.indexOf(statement, "id");
                        int titleColumn = Columns.indexOf(statement, "title");
                        int noteColumn = Columns.indexOf(statement, "note");
                        int dateColumn = Columns.indexOf(statement, "date");
                        int repeatColumn = Columns.indexOf(statement, "repeat");
                        int doneColumn = Columns.indexOf(statement, "done");
                        int createdAtColumn = Columns.indexOf(statement, "createdAt");
                        int timeColumn = Columns.indexOf(statement, "time");
                        int uidColumn = Columns.indexOf(statement, "uid");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String title = statement.getText(titleColumn);
                            String note = statement.getText(noteColumn);
                            LocalDate date = DateConverters.toLocalDate(statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn)));
                            // A NULL or unconvertible date aborts the whole read, and rows already
                            // collected are discarded.
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            String repeat = statement.getText(repeatColumn);
                            // Any nonzero stored value counts as done, so 2 also reads as true.
                            boolean done = (int) statement.getLong(doneColumn) != 0;
                            long createdAt = statement.getLong(createdAtColumn);
                            // time is nullable; a stored long is narrowed to int.
                            Integer time = statement.isNull(timeColumn) ? null : Integer.valueOf((int) statement.getLong(timeColumn));
                            String uid = statement.getText(uidColumn);
                            list.add(new ReminderEntity(id, title, note, date, repeat, done, createdAt, time, uid));
                        }
                    } finally {
                        // The statement is closed even when a row throws, including on the date
                        // check above.
                        statement.close();
                    }
                    return list;
                }
                case 16: {
                    Database database = (Database) p;
                    database.getClass();
                    // Same row mapping as tag 15, but without ORDER BY the query sets no row
                    // order.
                    Statement statement = database.prepare("SELECT * FROM reminders WHERE done = 0");
                    ArrayList list;
                    try {
                        int idColumn = Columns.indexOf(statement, "id");
                        int titleColumn = Columns.indexOf(statement, "title");
                        int noteColumn = Columns.indexOf(statement, "note");
                        int dateColumn = Columns.indexOf(statement, "date");
                        int repeatColumn = Columns.indexOf(statement, "repeat");
                        int doneColumn = Columns.indexOf(statement, "done");
                        int createdAtColumn = Columns.indexOf(statement, "createdAt");
                        int timeColumn = Columns.indexOf(statement, "time");
                        int uidColumn = Columns.indexOf(statement, "uid");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String title = statement.getText(titleColumn);
                            String note = statement.getText(noteColumn);
                            LocalDate date = DateConverters.toLocalDate(statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn)));
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            String repeat = statement.getText(repeatColumn);
                            boolean done = (int) statement.getLong(doneColumn) != 0;
                            long createdAt = statement.getLong(createdAtColumn);
                            Integer time = statement.isNull(timeColumn) ? null : Integer.valueOf((int) statement.getLong(timeColumn));
                            String uid = statement.getText(uidColumn);
                            list.add(new ReminderEntity(id, title, note, date, repeat, done, createdAt, time, uid));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 4: {
                    TextLine line = (TextLine) p;
                    line.getClass();
                    // For example, a line "buy milk" becomes "- buy milk".
                    return "- ".concat(line.text);
                }
                case 24: {
                    Database database = (Database) p;
                    database.getClass();
                    // Reads the whole sync roster, including removed entries, ordered by addedAt,
                    // mapping eleven columns into SyncDeviceEntity.
                    Statement statement = database.prepare("SELECT * FROM sync_roster ORDER BY addedAt");
                    ArrayList list;
                    try {
                        int deviceColumn = Columns.indexOf(statement, "device");
                        int uidColumn = Columns.indexOf(statement, "uid");
                        int nameColumn = Columns.indexOf(statement, "name");
                        int modelColumn = Columns.indexOf(statement, "model");
                        int platformColumn = Columns.indexOf(statement, "platform");
                        int appColumn = Columns.indexOf(statement, "app");
                        int pkColumn = Columns.indexOf(statement, "pk");
                        int addedAtColumn = Columns.indexOf(statement, "addedAt");
                        int removedColumn = Columns.indexOf(statement, "removed");
                        int wipeColumn = Columns.indexOf(statement, "wipe");
                        int removedByColumn = Columns.indexOf(statement, "removedBy");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String device = statement.getText(deviceColumn);
                            String uid = statement.getText(uidColumn);
                            String name = statement.getText(nameColumn);
                            String model = statement.getText(modelColumn);
                            String platform = statement.getText(platformColumn);
                            String app = statement.getText(appColumn);
                            String pk = statement.getText(pkColumn);
                            long addedAt = statement.getLong(addedAtColumn);
                            // removed and wipe are stored as integers; any nonzero value reads as
                            // true.
                            boolean removed = (int) statement.getLong(removedColumn) != 0;
                            boolean wipe = (int) statement.getLong(wipeColumn) != 0;
                            String removedBy = statement.getText(removedByColumn);
                            list.add(new SyncDeviceEntity(device, uid, name, model, platform, app, pk, addedAt, removed, wipe, removedBy));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 7: {
                    Void unused = (Void) p;
                    // The argument is only cast, and the same constant comes back every time.
                    return NullResult.VALUE;
                }
                case 1: {
                    // Combines an ideographic full stop with the given string through
                    // Concatenator.concat; there is no null check here.
                    return Concatenator.concat("\u3002", (String) p);
                }
                case 6: {
                    TextLine line = (TextLine) p;
                    line.getClass();
                    return line.text;
                }
                case 13: {
                    ((List) p).getClass();
                    // The list is only null-checked; nothing in it is read.
                    return unit;
                }
                case 23: {
                    Event event = (Event) p;
                    // Only a cast, so a null event is accepted.
                    return unit;
                }
                case 26: {
                    // Identity: returns the argument unchanged, null included.
                    return p;
                }
                case 8: {
                    Context context = (Context) p;
                    // Asks the package manager for activities that handle the PROCESS_TEXT action
                    // on plain text, with no query flags.
                    List<ResolveInfo> activities = context.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);
                    int size = activities.size();
                    // Capacity is set to the full result count, an upper bound since filtering
                    // only removes entries.
                    ArrayList arrayList = new ArrayList<>(size);
                    int count = activities.size();
                    for (; index < count; index++) {
                        ResolveInfo resolveInfo = activities.get(index);
                        // Activities of other apps must be exported and their permission granted
                        if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            // A null permission means none is required. Otherwise 0 is
                            // PackageManager.PERMISSION_GRANTED, so any other result drops the
                            // activity.
                            if (permission != null && context.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        arrayList.add(resolveInfo);
                    }
                    return arrayList;
                }
                case 18: {
                    ScheduleItem bounds = (ScheduleItem) p;
                    bounds.getClass();
                    return bounds.type;
                }
                case 21: {
                    ((Unit2) p).getClass();
                    // Any non-null Unit2 maps to true.
                    return Boolean.TRUE;
                }
                case 20: {
                    OptionFlags flags = (OptionFlags) p;
                    flags.getClass();
                    // Mutates the passed flags in place: first and third on, second off.
                    flags.third = true;
                    flags.second = false;
                    flags.first = true;
                    return unit;
                }
                case 19: {
                    ScheduleItem bounds = (ScheduleItem) p;
                    bounds.getClass();
                    return bounds.id;
                }
                case 0: {
                    ReminderEntity entry = (ReminderEntity) p;
                    long id = entry.id;
                    String title = entry.title;
                    String note = entry.note;
                    // An empty note gives no suffix. Otherwise TextUtil.join builds the suffix
                    // from a fullwidth opening parenthesis, the note and a fullwidth closing
                    // parenthesis. A null note throws NullPointerException.
                    String suffix = note.length() > 0 ? TextUtil.join("\uff08", note, "\uff09") : "";
                    // Id, "#", " " and title go to Concatenator.builder, then the suffix is
                    // appended.
                    return Concatenator.builder(id, "#", " ", title).append(suffix).toString();
                }
                default: {
                    p.getClass();
                    // A non-Integer argument throws ClassCastException here.
                    int value = (Integer) p;
                    return new IntBox(value);
                }
            }
        }
        catch (Throwable throwable) {
            // Wrapping is avoided: the original throwable, checked or unchecked, propagates as is.
            throw sneakyThrow(throwable);
        }
    }

    public TaggedFunction(Object ignored, byte tag) {
        // The first argument is ignored; only the tag is kept.
        this.tag = tag;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
