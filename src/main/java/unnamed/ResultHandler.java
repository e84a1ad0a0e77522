package unnamed;

/** Receives the result a form or task hands on (ScopedAction 5: the expense form's new entry). */
public interface ResultHandler {
    Object handle(Object result);
}
