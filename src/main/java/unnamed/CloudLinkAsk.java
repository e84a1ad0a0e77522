/*
 * Holds four non-null strings (id, epk, name, platform) as a value object. equals compares all
 * four fields, hashCode combines all four, and toString prints each one by name.
 */
package unnamed;

public final class CloudLinkAsk {
    public final String id;
    public final String epk;
    public final String name;
    public final String platform;

    public CloudLinkAsk(String id, String epk, String name, String platform) {
        // getClass is called only to throw NullPointerException on a null argument.
        id.getClass();
        epk.getClass();
        name.getClass();
        platform.getClass();
        this.id = id;
        this.epk = epk;
        this.name = name;
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudLinkAsk)) {
            return false;
        }
        CloudLinkAsk cloudLinkAsk = (CloudLinkAsk) other;
        if (!LocaleOps.areEqual(this.id, cloudLinkAsk.id)) {
            return false;
        }
        if (!LocaleOps.areEqual(this.epk, cloudLinkAsk.epk)) {
            return false;
        }
        if (!LocaleOps.areEqual(this.name, cloudLinkAsk.name)) {
            return false;
        }
        return LocaleOps.areEqual(this.platform, cloudLinkAsk.platform);
    }

    @Override
    public final int hashCode() {
        // id's hash is multiplied by 31, then epk and name are folded in through combineHash, and
        // platform's hash is added last.
        return this.platform.hashCode() + HashUtils.combineHash(HashUtils.combineHash(this.id.hashCode() * 31, 31, this.epk), 31, this.name);
    }

    @Override
    public final String toString() {
        return FloatHashing.buildString(HashUtils.concatBuilder("CloudLinkAsk(id=", this.id, ", epk=", this.epk, ", name="), this.name, ", platform=", this.platform, ")");
    }
}
