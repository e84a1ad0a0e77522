package unnamed;

import java.util.Random;

/** Kotlin's platform random (its AbstractPlatformRandom): c is the java.util.Random behind it. */
public abstract class p1 extends tp4 {
    public abstract Random c();

    @Override
    public long a() {
        return c().nextLong();
    }
}
