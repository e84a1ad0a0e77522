package unnamed;

/**
 * The sign-in form's links between its steps (StatementInserter.switchAuthMode): kind 0 signs in
 * with a code ("login"), 1 resets the password ("reset"), 2 signs in with the password
 * ("password"), 3 changes the email ("email").
 */
public final class SignInStepLink implements cf2 {
    private static final String[] MODES = {"login", "reset", "password", "email"};

    private final rt3 error;
    private final rt3 code;
    private final rt3 password;
    private final rt3 mode;
    private final d61 scope;
    private final rt3 sending;
    private final AppServices services;
    private final ef2 navigate;
    private final rt3 email;
    private final x74 resendAt;
    private final byte kind;

    public SignInStepLink(rt3 error, rt3 code, rt3 password, rt3 mode, d61 scope, rt3 sending, AppServices services, ef2 navigate,
              rt3 email, x74 resendAt, byte kind) {
        this.error = error;
        this.code = code;
        this.password = password;
        this.mode = mode;
        this.scope = scope;
        this.sending = sending;
        this.services = services;
        this.navigate = navigate;
        this.email = email;
        this.resendAt = resendAt;
        this.kind = kind;
    }

    @Override
    public Object a() {
        StatementInserter.switchAuthMode(error, code, password, mode, scope, sending, services, navigate, email, resendAt, MODES[kind]);
        return Unit2.INSTANCE;
    }
}
