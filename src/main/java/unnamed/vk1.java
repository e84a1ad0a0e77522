package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * The real main-thread dispatcher as a pg1.
 */
public final class vk1 {
    public static final pg1 a = new pg1(Dispatchers.getMain());

    private vk1() {
    }
}
