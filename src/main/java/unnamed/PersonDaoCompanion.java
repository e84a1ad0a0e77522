package unnamed;

/** PersonDao's companion object (no members are called on it). */
public final class PersonDaoCompanion {
}
