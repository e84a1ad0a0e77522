package unnamed;

/**
 * The companion of the Conscrypt socket adapter (ConscryptPlatform.instance).
 */
public final class ConscryptPlatformCompanion {
}
