package unnamed;

/** A tool's argument schema under the name the messaging tools fill it in by (SchemaBuilder is the builder). */
public interface ParameterSchema extends ToolSchemaBuilder {

    static void addProperty(ParameterSchema schema, String name, String type, String description, boolean required) {
        schema.add(name, type, description, required);
    }
}
