package unnamed;

/** AppDatabase's companion object; nothing is called on it. */
public final class Companion2 {
}
