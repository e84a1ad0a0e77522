package unnamed;

/** The "linked to" row's icon (VaultItemForms.showSuggestionList), built on first use and kept. */
public final class LinkIconHolder {
    public static VectorIcon icon;

    private LinkIconHolder() {
    }
}
