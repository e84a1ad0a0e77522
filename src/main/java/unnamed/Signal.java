package unnamed;

/** The argument type of two callbacks that only null-check it (DispatchFunction2 22, EntityFormatter 28); 22 is an empty list body, so the list scope (ListScope) is one. */
public interface Signal {
}
