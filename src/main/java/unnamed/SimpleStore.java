package unnamed;

/** A remembered value with no contents (IconFactory 11 builds it with no arguments). */
public class SimpleStore {
}
