package unnamed;

/** A remembered value with no contents (IconFactory 18 builds it with no arguments). */
public class SimpleState {
}
