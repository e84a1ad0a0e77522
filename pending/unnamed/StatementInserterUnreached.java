package unnamed;

/**
 * StatementInserter's newGroupState and the lambdas codecZero, codecOne and codecTwenty: nothing in the project calls or reads
 * them; they wait here until their callers exist.
 */
public final class StatementInserterUnreached {
    public static final qy0 codecZero = new qy0(636288403, false, new ShareLauncher((byte) 0));
    public static final qy0 codecOne = new qy0(-1357803046, false, new ShareLauncher((byte) 1));
    public static final qy0 codecTwenty = new qy0(731292337, false, new LoanFixedContent((byte) 20));

    public static NewGroupState newGroupState() {
        return new NewGroupState(0);
    }
}
