package unnamed;

/** A remembered value with no contents (written from its one maker, IconFactory 18, which builds it with no arguments). */
public class SimpleState {
}
