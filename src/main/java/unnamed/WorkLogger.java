package unnamed;

import androidx.work.Logger;

/** WorkManager's Logger under its short name: f() the logger in use, j a warning with its cause. */
public final class WorkLogger {
    public final Logger real;

    private WorkLogger(Logger real) {
        this.real = real;
    }

    public static WorkLogger f() {
        return new WorkLogger(Logger.get());
    }

    public void j(String tag, String message, Throwable cause) {
        real.warning(tag, message, cause);
    }
}
