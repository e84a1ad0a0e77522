package unnamed;

/**
 * What SerializerFactory kind 2 builds: a lambda of a CameraX quirk under that class's name. Nothing in the app
 * creates kind 2 or reads what it builds.
 */
public final class NoopSerializer {
}
