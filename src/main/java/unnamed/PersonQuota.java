package unnamed;

/** An IOU's summary under the name AppUiUtils tests for; a is whether the money was lent. */
public abstract class PersonQuota extends FlaggedQuota {
    public final boolean a;

    protected PersonQuota(boolean lent) {
        super(lent);
        this.a = lent;
    }
}
