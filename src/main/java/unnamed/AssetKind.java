package unnamed;

/**
 * What a vault account is, stored by name. The order is fixed by the screens that switch on the
 * ordinal: the kind labels (vault_kind_*) and the default fields (VaultItemForms.buildFieldsFor:
 * email; telecom, finance and social logins; AI with an API key; developer tokens; wallet seed and
 * keys; ssh host logins; cloud key and endpoint; other secrets).
 */
public enum AssetKind {
    email,
    telecom,
    ai,
    developer,
    finance,
    wallet,
    ssh,
    cloud,
    social,
    other;

    public static final EnumEntryList<AssetKind> entries = new EnumEntryList<>(values());

    /** The order the vault list shows its kind chips in: the declared order. */
    public static final java.util.List<AssetKind> ORDERED = entries;

    /** The kind of this name, or null for a name no kind has. */
    public static AssetKind fromName(String name) {
        for (AssetKind kind : values()) {
            if (kind.name().equals(name)) {
                return kind;
            }
        }
        return null;
    }

    /** A stored kind; a name no kind has reads as other. */
    public static AssetKind parse(String name) {
        AssetKind kind = fromName(name);
        return kind != null ? kind : other;
    }
}
