package unnamed;

/** Display texts of the chat's document cards. */
public final class DisplayNames {
    /** The relation names (RelationNames.relationNames) under the name the family screen reads. */
    public static final java.util.List entries = RelationNames.relationNames;

    private DisplayNames() {
    }

    /** A document's title with its owner's name or relation before it (RelationNames.withPossessive). */
    public static String documentTitle(String title, String name, String relation) {
        return RelationNames.withPossessive(title, name, relation);
    }

    /** A document's text in language lang (CardText.toPossessive: English translates the document terms, other languages keep it). */
    public static String localized(String text, String lang) {
        return CardText.toPossessive(text, lang);
    }

    /** A person's name with its alias first (RelationNames.formatWithAlias: "Mom (Me)"), a relation key by its label (RelationLabels). */
    public static String format(String name, String alias) {
        return RelationNames.formatWithAlias(name, alias == null ? null : RelationLabels.label(alias));
    }
}
