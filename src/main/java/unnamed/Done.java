package unnamed;

/** The "no value" under another name; INSTANCE is {@link Unit2#INSTANCE}. */
public interface Done {
    Unit2 INSTANCE = Unit2.INSTANCE;
}
