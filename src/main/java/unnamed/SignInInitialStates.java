package unnamed;

/**
 * The sign-in form's saved states, made the first time: 0 whether the account has a password
 * (false until the service says so), 1 the email (empty), 2 when a new code may be sent (0, now),
 * 3 the form's step ("email", the first).
 */
public final class SignInInitialStates implements cf2 {
    private final byte kind;

    public SignInInitialStates(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                return new MutableState2(Boolean.FALSE);
            case 1:
                return new MutableState2("");
            case 2:
                return new x74(0L);
            case 3:
                return new MutableState2("email");
            default:
                throw new IllegalStateException("SignInInitialStates kind " + kind);
        }
    }
}
