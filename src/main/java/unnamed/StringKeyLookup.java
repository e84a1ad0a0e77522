package unnamed;

import androidx.work.Logger;

/** WorkManager's logger under the names the files call: tag prefixing and the shared logger. */
public final class StringKeyLookup {
    public final Logger logger;

    public StringKeyLookup(Logger logger) {
        this.logger = logger;
    }

    public static String lookup(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static StringKeyLookup get() {
        return new StringKeyLookup(Logger.get());
    }

    public final void debug(String tag, String message) {
        this.logger.debug(tag, message);
    }

    public final void log(String tag, String message) {
        this.logger.info(tag, message);
    }
}
