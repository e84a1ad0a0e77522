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
 * Collects a tool's parameters for its JSON Schema (ComposeSupport.buildObjectSchema makes the
 * object): in a each property's schema by name, with a type ("string", "integer", "number",
 * "boolean", or an array of strings), a description and maybe its allowed values; in b the names
 * of the required ones. The tool definitions call it under several names.
 */
public class SchemaBuilder implements ToolSchemaBuilder, ParameterSchema {
    public final LinkedHashMap<String, JsonElement> a = new LinkedHashMap<>();
    public final ArrayList<String> b = new ArrayList<>();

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

    public void addEnum(String name, String description, List values, boolean required) {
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

    private void put(String name, Map<String, JsonElement> property, boolean isRequired) {
        a.put(name, new JsonObject(property));
        if (isRequired) {
            b.add(name);
        }
    }
}
