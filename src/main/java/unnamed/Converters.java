package unnamed;

/**
 * The database's type converters; the generated DAO code converts dates and string lists through
 * CredentialHelper's converter functions.
 */
public final class Converters {
}
