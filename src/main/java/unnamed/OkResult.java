/*
 * Success result that holds one string; equality and hashing go by that string, and toString
 * prints it as Ok(plain=...).
 */
package unnamed;

public final class OkResult extends ResultBase {
    public final String plain;

    public OkResult(String plain) {
        this.plain = plain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OkResult) && this.plain.equals(((OkResult) obj).plain);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plain must not be null, or both hashCode and equals throw NullPointerException.
        return this.plain.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Ok(plain=", this.plain, ")");
    }
}
