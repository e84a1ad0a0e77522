package unnamed;

import java.util.Random;

/** Kotlin's default random on older Android: one java.util.Random per thread (its FallbackThreadLocalRandom). */
public final class FallbackThreadLocalRandom extends p1 {
    private final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

    @Override
    public Random c() {
        return random.get();
    }
}
