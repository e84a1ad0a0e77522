package unnamed;

import android.database.Cursor;

import java.time.LocalDate;

import java.util.LinkedHashMap;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

/** Reads database rows as JSON. */
public final class JsonParser {
    private JsonParser() {
    }

    /**
     * The cursor's current row as a JSON object, each column read as its entity field's type:
     * booleans from 1/0, list columns from their JSON text, LocalDate from its epoch day.
     */
    /** The app's text field (CoroutineLauncher.textField) with its value, change, label and placeholder; the rest at their defaults. */
    public static void inputField(String value, kotlin.jvm.functions.Function1 onValueChange, String label, String placeholder,
                                  androidx.compose.runtime.Composer composer, int changed) {
        CoroutineLauncher.textField(value, onValueChange, label, placeholder, null, false, 0, 0, null, null, composer, changed, 1008);
    }

    public static JsonObject readRow(Cursor cursor, SerialDescriptor descriptor) {
        LinkedHashMap<String, JsonElement> row = new LinkedHashMap<>();
        int count = cursor.getColumnCount();
        for (int i = 0; i < count; i++) {
            String name = cursor.getColumnName(i);
            int index = descriptor.getElementIndex(name);
            SerialDescriptor element = index >= 0 ? descriptor.getElementDescriptor(index) : null;
            row.put(name, readColumn(cursor, i, element));
        }
        return new JsonObject(row);
    }

    private static JsonElement readColumn(Cursor cursor, int i, SerialDescriptor element) {
        if (cursor.isNull(i)) {
            return JsonNull.INSTANCE;
        }
        if (element == null) {
            switch (cursor.getType(i)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    return JsonElementKt.JsonPrimitive(cursor.getLong(i));
                case Cursor.FIELD_TYPE_FLOAT:
                    return JsonElementKt.JsonPrimitive(cursor.getDouble(i));
                default:
                    return JsonElementKt.JsonPrimitive(cursor.getString(i));
            }
        }
        SerialKind kind = element.getKind();
        if (kind == PrimitiveKind.BOOLEAN.INSTANCE) {
            return JsonElementKt.JsonPrimitive(cursor.getLong(i) != 0);
        }
        if (kind == PrimitiveKind.BYTE.INSTANCE || kind == PrimitiveKind.SHORT.INSTANCE || kind == PrimitiveKind.INT.INSTANCE || kind == PrimitiveKind.LONG.INSTANCE) {
            return JsonElementKt.JsonPrimitive(cursor.getLong(i));
        }
        if (kind == PrimitiveKind.FLOAT.INSTANCE || kind == PrimitiveKind.DOUBLE.INSTANCE) {
            return JsonElementKt.JsonPrimitive(cursor.getDouble(i));
        }
        if (kind == StructureKind.LIST.INSTANCE) {
            return Json.Default.parseToJsonElement(cursor.getString(i));
        }
        if (StringUtils.removeSuffix(element.getSerialName(), "?").equals("LocalDate") && cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER) {
            return JsonElementKt.JsonPrimitive(LocalDate.ofEpochDay(cursor.getLong(i)).toString());
        }
        return JsonElementKt.JsonPrimitive(cursor.getString(i));
    }

    /**
     * A model's reply read as one JSON object: the text from its first '{' to its last '}', so a
     * reply wrapped in a code fence or a sentence still reads. Null when there is no such object.
     */
    public static JsonObject parseObjectOrNull(String reply) {
        int start = reply.indexOf('{');
        int end = reply.lastIndexOf('}');
        if (start < 0 || end < start) {
            return null;
        }
        try {
            JsonElement element = Json.Default.parseToJsonElement(reply.substring(start, end + 1));
            return element instanceof JsonObject ? (JsonObject) element : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static JsonObject parseToObject(String reply) {
        return parseObjectOrNull(reply);
    }

    /** The match of the pattern from the index on, or null (Kotlin's Regex.find on a matcher). */
    public static RegexMatch find(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }

    /** The real SnackbarHost over the message host's snackbar state (the main screen's messages), snackbar drawing each. */
    public static void x(SnackbarMessageHost host, androidx.compose.ui.Modifier modifier, ComposableContent snackbar, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.SnackbarHostKt.SnackbarHost(((MessageHostState) host).getSnackbarHostState(), modifier,
                (kotlin.jvm.functions.Function3) snackbar.lambda, composer, changed, 0);
    }
}
