package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Kotlin's default random where the platform has ThreadLocalRandom (its PlatformThreadLocalRandom). */
public final class PlatformThreadLocalRandom extends p1 {
    @Override
    public Random c() {
        return ThreadLocalRandom.current();
    }
}
