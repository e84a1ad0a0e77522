package unnamed;

/** Receives the text a field's button submits (FamilyScreenLambda 18 through vn0 22: the expenses page's search). */
public interface SubmitTarget {
    void submit(String text);
}
