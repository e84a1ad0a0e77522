package unnamed;

/** A document's name in the possessive form of CardText, under the name the tools' labels call. */
public final class DocumentNames {
    private DocumentNames() {
    }

    public static String toPossessive(String value, String lang) {
        return CardText.toPossessive(value, lang);
    }
}
