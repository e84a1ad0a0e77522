/*
 * Screen state value holding a ProblemKind and optional detail text, with value equality, a
 * combined hash and a Bad(...) string form.
 */
package unnamed;

public final class ProblemResult implements ScreenState {
    public final ProblemKind problem;
    public final String detail;

    /**
     * The one-argument form leaves detail null.
     */
    public ProblemResult(ProblemKind problem) {
        this.problem = problem;
        this.detail = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProblemResult)) {
            return false;
        }
        ProblemResult problemResult = (ProblemResult) other;
        // problem is compared by reference, while detail uses a null-tolerant equality, so two
        // null details match.
        return this.problem == problemResult.problem && Objects2.equal(this.detail, problemResult.detail);
    }

    @Override
    public final int hashCode() {
        int hash = this.problem.hashCode() * 31;
        String str = this.detail;
        // A null detail adds 0, so the hash is then just problem's hash times 31.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Bad(problem=" + this.problem + ", detail=" + this.detail + ")";
    }

    public ProblemResult(ProblemKind problem, String detail) {
        this.problem = problem;
        this.detail = detail;
    }
}
