/*
 * Value pair of an id string and a model string, compared, hashed and printed using both fields.
 */
package unnamed;

public final class Pick {
    public final String id;
    public final String model;

    public Pick(String id, String model) {
        // Calling getClass on null throws NullPointerException, so neither field can be null, and
        // hashCode relies on that.
        id.getClass();
        model.getClass();
        this.id = id;
        this.model = model;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pick)) {
            return false;
        }
        Pick that = (Pick) other;
        if (!LocaleOps.areEqual(this.id, that.id)) {
            return false;
        }
        return LocaleOps.areEqual(this.model, that.model);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode() * 31 + this.model.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Pick(id=", this.id, ", model=", this.model, ")");
    }
}
