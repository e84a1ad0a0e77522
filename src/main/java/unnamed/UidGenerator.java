package unnamed;

import java.security.SecureRandom;

/** The random sync uid under the name some records call it by; {@link KeyDeriver} makes it. */
public final class UidGenerator {
    public static final SecureRandom random = KeyDeriver.random;
    public static final SecureRandom RANDOM = KeyDeriver.random;

    private UidGenerator() {
    }

    public static String newUid() {
        return KeyDeriver.newUid();
    }
}
