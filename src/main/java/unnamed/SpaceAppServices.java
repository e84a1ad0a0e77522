package unnamed;

/** The service container under the name CloudSyncTask casts it to; AppServices is the one. */
public interface SpaceAppServices {
}
