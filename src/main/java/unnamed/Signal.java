package unnamed;

/** Written from its callers (DispatchFunction2 22, EntityFormatter 28): the argument type of two callbacks that only null-check it. */
public interface Signal {
}
