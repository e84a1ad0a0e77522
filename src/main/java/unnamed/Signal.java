package unnamed;

/** Written from its callers (DispatchFunction2 22, EntityFormatter 28): the argument type of two callbacks that only null-check it; 22 is an empty list body, so the list scope (ListScope) is one. */
public interface Signal {
}
