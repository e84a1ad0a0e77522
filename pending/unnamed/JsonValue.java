/*
 * Base JSON value whose text and toString are "null" and which is not a null value unless a
 * subclass overrides these.
 */
package unnamed;

public abstract class JsonValue extends JsonElement {
    public static final JsonValueCompanion Companion = new JsonValueCompanion();

    public String describe() {
        return "null";
    }

    public boolean isNullValue() {
        return false;
    }

    @Override
    public String toString() {
        return describe();
    }
}
