package unnamed;

/** The account's storage usage as the account screen shows it: used of quota, items of itemQuota. */
public final class UsageInfo {
    public final Object used;
    public final Object quota;
    public final Object items;
    public final Object itemQuota;

    public UsageInfo(Object used, Object quota, Object items, Object itemQuota) {
        this.used = used;
        this.quota = quota;
        this.items = items;
        this.itemQuota = itemQuota;
    }
}
