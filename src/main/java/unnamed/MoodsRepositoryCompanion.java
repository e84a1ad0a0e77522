package unnamed;

/** MoodsRepository's companion object; nothing is called on it. */
public final class MoodsRepositoryCompanion {
}
