package unnamed;

/**
 * Thrown by AccountController.close while a sign-out waits for the confirmation of its key warning
 * (GuardedOperationCoroutine then shows the warning).
 */
public final class ToggleException extends Exception {
}
