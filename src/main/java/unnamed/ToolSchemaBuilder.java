package unnamed;

/**
 * A tool's argument schema as the tool definitions fill it in (SchemaBuilder is the builder; this
 * is its name in ActionDispatcher).
 */
public interface ToolSchemaBuilder {

    void add(String name, String type, String description, boolean required);

    void stringArrayProperty(String name, String description, boolean required);

    static void addParam(ToolSchemaBuilder schema, String name, String type, String description, boolean required) {
        schema.add(name, type, description, required);
    }

    default void addListParam(String name, String description, boolean required) {
        stringArrayProperty(name, description, required);
    }
}
