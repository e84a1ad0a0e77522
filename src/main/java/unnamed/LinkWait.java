/*
 * Value holder for an id, a sas string and an expiry in milliseconds, with equality over all three
 * fields and a hash and toString built from the same fields.
 */
package unnamed;

public final class LinkWait {
    public final String id;
    public final String sas;
    public final long expiresAtMs;

    /**
     * The expiry is the first parameter but the last field and the last item in toString.
     */
    public LinkWait(long l, String string2, String string3) {
        this.id = string2;
        this.sas = string3;
        this.expiresAtMs = l;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LinkWait)) {
            return false;
        }
        object = (LinkWait)object;
        if (!ObjectEquality.areEqual(this.id, ((LinkWait)object).id)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.sas, ((LinkWait)object).sas)) {
            return false;
        }
        return this.expiresAtMs == ((LinkWait)object).expiresAtMs;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields, so equal objects hash alike. The id must be non-null here
        // because id.hashCode() is called directly.
        return Long.hashCode(this.expiresAtMs) + HashUtils.mix(this.id.hashCode() * 31, 31, this.sas);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = HashUtils.toStringBuilder("LinkWait(id=", this.id, ", sas=", this.sas, ", expiresAtMs=");
        return FloatHashing.appendLong(this.expiresAtMs, ")", stringBuilder);
    }
}
