package unnamed;

/**
 * The names a person is shown by (ComposeScreenLambda's person row). ALL
 * is the relation names (RelationNames.all); fullName is the real name, or the name when no real
 * name is set; shortName is the relation unless it is blank or collective, else the name
 * (RelationNames.pickNonAmbiguous).
 */
public final class PersonNames {
    public static final java.util.List ALL = RelationNames.all;

    private PersonNames() {
    }

    public static String fullName(String name, String realName) {
        String full = StringUtils.trim(realName).toString();
        return full.length() > 0 ? full : StringUtils.trim(name).toString();
    }

    public static String shortName(String name, String relation) {
        return RelationNames.pickNonAmbiguous(name, relation);
    }
}
