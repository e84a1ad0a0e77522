package unnamed;

import androidx.work.Logger;

/** WorkManager's Logger under its short name: f() the logger in use, j a warning with its cause. */
public final class eh3 {
    public final Logger real;

    private eh3(Logger real) {
        this.real = real;
    }

    public static eh3 f() {
        return new eh3(Logger.get());
    }

    public void j(String tag, String message, Throwable cause) {
        real.warning(tag, message, cause);
    }
}
