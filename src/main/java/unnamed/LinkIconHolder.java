package unnamed;

/** Written from its caller, VaultItemForms.showSuggestionList: the "linked to" row's icon, built on first use and kept. */
public final class LinkIconHolder {
    public static VectorIcon icon;

    private LinkIconHolder() {
    }
}
