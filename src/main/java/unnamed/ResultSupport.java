package unnamed;

/** The account jobs' result helpers (GuardedOperationCoroutine). */
public final class ResultSupport {
    private ResultSupport() {
    }

    /** The message a failed job shows: the error's own message, else its name. */
    public static String errorMessage(Throwable e) {
        String message = e.getMessage();
        return message != null ? message : e.toString();
    }

    public static void setBoolean(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    /** The vault's password check (StatementInserter.buildCredentialGroups) under the name the assistant's report calls. */
    public static SecurityReport buildAudit(AssetLibrary library, long now) {
        return StatementInserter.buildCredentialGroups(library, now);
    }
}
