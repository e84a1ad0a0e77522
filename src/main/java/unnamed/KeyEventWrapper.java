/*
 * Wraps an Android KeyEvent so that equality, hashing and text all go through the wrapped event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyEventWrapper) {
            KeyEvent right = ((KeyEventWrapper) other).nativeKeyEvent;
            KeyEvent left = this.nativeKeyEvent;
            // There is no identity shortcut, so comparing a wrapper with itself also goes through
            // LocaleOps.equal.
            if (LocaleOps.equal(left, right)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
