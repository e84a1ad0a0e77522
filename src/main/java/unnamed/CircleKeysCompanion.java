package unnamed;

/** CircleKeys' companion object; the files call nothing on it. */
public final class CircleKeysCompanion {
}
