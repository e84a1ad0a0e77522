package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Builds a tool's parameters as a JSON Schema object: each property has a type ("string",
 * "integer", "number", "boolean", or an array of strings) and a description, may list its allowed
 * values, and may be required. The tool definitions call it under several names.
 */
public final class SchemaBuilder implements ToolSchemaBuilder {
    private final LinkedHashMap<String, JsonElement> properties = new LinkedHashMap<>();
    private final ArrayList<JsonElement> required = new ArrayList<>();

    @Override
    public void add(String name, String type, String description, boolean required) {
        LinkedHashMap<String, JsonElement> property = new LinkedHashMap<>();
        property.put("type", JsonElementKt.JsonPrimitive(type));
        property.put("description", JsonElementKt.JsonPrimitive(description));
        put(name, property, required);
    }

    public static void property(SchemaBuilder schema, String name, String type, String description, boolean required) {
        schema.add(name, type, description, required);
    }

    public static void addProperty(SchemaBuilder schema, String name, String type, String description, boolean required) {
        schema.add(name, type, description, required);
    }

    public static void addField(SchemaBuilder schema, String name, String type, String description, boolean required) {
        schema.add(name, type, description, required);
    }

    /** A string property that takes one of values. */
    public void enumProperty(String name, String description, List values, boolean required) {
        LinkedHashMap<String, JsonElement> property = new LinkedHashMap<>();
        property.put("type", JsonElementKt.JsonPrimitive("string"));
        property.put("description", JsonElementKt.JsonPrimitive(description));
        ArrayList<JsonElement> allowed = new ArrayList<>();
        for (Object value : values) {
            allowed.add(JsonElementKt.JsonPrimitive((String) value));
        }
        property.put("enum", new JsonArray(allowed));
        put(name, property, required);
    }

    public void addEnumProperty(String name, String description, List values, boolean required) {
        enumProperty(name, description, values, required);
    }

    public void addEnumField(String name, String description, List values, boolean required) {
        enumProperty(name, description, values, required);
    }

    /** A list of strings. */
    @Override
    public void stringArrayProperty(String name, String description, boolean required) {
        LinkedHashMap<String, JsonElement> property = new LinkedHashMap<>();
        property.put("type", JsonElementKt.JsonPrimitive("array"));
        property.put("description", JsonElementKt.JsonPrimitive(description));
        property.put("items", new JsonObject(Map.of("type", JsonElementKt.JsonPrimitive("string"))));
        put(name, property, required);
    }

    public void addArrayProperty(String name, String description, boolean required) {
        stringArrayProperty(name, description, required);
    }

    public void addListField(String name, String description, boolean required) {
        stringArrayProperty(name, description, required);
    }

    /** {"type": "object", "properties": {...}, "required": [...]}. */
    public JsonObject build() {
        LinkedHashMap<String, JsonElement> schema = new LinkedHashMap<>();
        schema.put("type", JsonElementKt.JsonPrimitive("object"));
        schema.put("properties", new JsonObject(properties));
        schema.put("required", new JsonArray(required));
        return new JsonObject(schema);
    }

    private void put(String name, Map<String, JsonElement> property, boolean isRequired) {
        properties.put(name, new JsonObject(property));
        if (isRequired) {
            required.add(JsonElementKt.JsonPrimitive(name));
        }
    }
}
