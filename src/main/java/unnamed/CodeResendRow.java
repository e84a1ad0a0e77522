package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The sign-in form's code field end (CloudSignInForm): the seconds until a new
 * code may be sent, then the resend button, which sends the code of the form's mode again (SignInCodeSend).
 */
public final class CodeResendRow implements sf2 {
    private final int secondsLeft;
    private final boolean canResend;
    private final d61 scope;
    private final AppServices services;
    private final rt3 email;
    private final x74 resendAt;
    private final ef2 navigate;
    private final rt3 mode;
    private final rt3 sending;
    private final rt3 error;

    public CodeResendRow(int secondsLeft, boolean canResend, d61 scope, AppServices services, rt3 email, x74 resendAt, ef2 navigate, rt3 mode,
              rt3 sending, rt3 error) {
        this.secondsLeft = secondsLeft;
        this.canResend = canResend;
        this.scope = scope;
        this.services = services;
        this.email = email;
        this.resendAt = resendAt;
        this.navigate = navigate;
        this.mode = mode;
        this.sending = sending;
        this.error = error;
    }

    @Override
    public Object h(Object composer, Object changed) {
        cf2 resend = () -> {
            sending.setValue(Boolean.TRUE);
            error.setValue(null);
            f24.i0(scope, null, null, new SignInCodeSend(services, (String) mode.getValue(), navigate, email, resendAt, error, sending, null), 3);
            return Unit2.INSTANCE;
        };
        AccountWidgets.ResendButton(secondsLeft, canResend, resend, (Composer) composer, 0);
        return Unit2.INSTANCE;
    }
}
