/*
 * Immutable holder of a salt string and two int settings, with value equality, a matching hash and
 * a readable string form.
 */
package unnamed;

public final class CloudKdfParams {
    public final String salt;
    public final int ops;
    public final int mem;

    /**
     * Arguments come in the order ops, mem, salt, unlike the field order. A null salt throws
     * NullPointerException here.
     */
    public CloudKdfParams(int ops, int mem, String salt) {
        salt.getClass();
        this.salt = salt;
        this.ops = ops;
        this.mem = mem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudKdfParams)) {
            return false;
        }
        CloudKdfParams cloudKdfParams = (CloudKdfParams) obj;
        return LocaleOps.equal(this.salt, cloudKdfParams.salt) && this.ops == cloudKdfParams.ops && this.mem == cloudKdfParams.mem;
    }

    @Override
    public final int hashCode() {
        // Combines salt, then ops through mixHash, then adds mem's hash. These are the same three
        // fields equals compares.
        return Integer.hashCode(this.mem) + Concatenator.mixHash(this.ops, this.salt.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The text starts with "CloudKdf(salt=" and then shows salt, ops and mem in that order.
        StringBuilder STlLayout = new StringBuilder("CloudKdf(salt=");
        STlLayout.append(this.salt);
        STlLayout.append(", ops=");
        STlLayout.append(this.ops);
        STlLayout.append(", mem=");
        return FloatHashing.appendIntAndClose(STlLayout, this.mem, ")");
    }
}
