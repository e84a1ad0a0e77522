package unnamed;

/** The "no value" under its short name; a is {@link Unit2#INSTANCE}. */
public interface o66 {
    Unit2 a = Unit2.INSTANCE;
}
