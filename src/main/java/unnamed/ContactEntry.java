package unnamed;

/** What the contact matcher (RelationNames.findMatchingContacts) compares: a name, a nickname and a relation. */
public final class ContactEntry {
    public final String name;
    public final String nickname;
    public final String relation;

    public ContactEntry(String name, String nickname, String relation) {
        this.name = name;
        this.nickname = nickname;
        this.relation = relation;
    }
}
