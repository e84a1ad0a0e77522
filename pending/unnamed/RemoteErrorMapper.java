/*
 * Turns an error received from a remote call into a local exception. A fixed table maps numeric
 * error codes to exception classes. toException looks up the code stored in the parcel's size
 * field, picks the matching exception type and passes the parcel's label as its message. For
 * example, code 10006 yields an IOException. Codes missing from the table fall back to
 * UnsupportedOperationException.
 */
package unnamed;

import android.os.RemoteException;

import java.io.IOException;
import java.util.Map;

public abstract class RemoteErrorMapper {
    /**
     * Keyed by Integer. Codes 1 to 3 map to UnsupportedOperationException, and 10009 has no entry,
     * so it ends up in the fallback too.
     */
    public static final Map exceptionsByCode;

    static {
        exceptionsByCode = ComposerSetters.mapOf(new Pair[]{
                new Pair(Integer.valueOf(1), ReflectionHolder.createKotlinClass(UnsupportedOperationException.class)),
                new Pair(Integer.valueOf(2), ReflectionHolder.createKotlinClass(UnsupportedOperationException.class)),
                new Pair(Integer.valueOf(3), ReflectionHolder.createKotlinClass(UnsupportedOperationException.class)),
                new Pair(Integer.valueOf(4), ReflectionHolder.createKotlinClass(SecurityException.class)),
                new Pair(Integer.valueOf(10000), ReflectionHolder.createKotlinClass(SecurityException.class)),
                new Pair(Integer.valueOf(10001), ReflectionHolder.createKotlinClass(SecurityException.class)),
                new Pair(Integer.valueOf(10002), ReflectionHolder.createKotlinClass(IllegalArgumentException.class)),
                new Pair(Integer.valueOf(10003), ReflectionHolder.createKotlinClass(SecurityException.class)),
                new Pair(Integer.valueOf(10004), ReflectionHolder.createKotlinClass(SecurityException.class)),
                new Pair(Integer.valueOf(10005), ReflectionHolder.createKotlinClass(RemoteException.class)),
                new Pair(Integer.valueOf(10006), ReflectionHolder.createKotlinClass(IOException.class)),
                new Pair(Integer.valueOf(10007), ReflectionHolder.createKotlinClass(RemoteException.class)),
                new Pair(Integer.valueOf(10008), ReflectionHolder.createKotlinClass(RemoteException.class)),
                new Pair(Integer.valueOf(10010), ReflectionHolder.createKotlinClass(RemoteException.class))});
    }

    public static final Exception toException(LazyValueParcel serverError) {
        String errorMessage = serverError.label;
        // get returns null for any code not in the table, such as 9999, and that code takes the
        // final fallback.
        ExceptionClass kClass = (ExceptionClass) exceptionsByCode.get(serverError.size);
        if (kClass != null) {
            // Each check compares against a class object built from the same Java class. The table
            // holds five distinct classes, and UnsupportedOperationException is the only one not
            // tested here.
            if (kClass.equals(ReflectionHolder.createKotlinClass(SecurityException.class))) {
                return new SecurityException(errorMessage);
            }
            if (kClass.equals(ReflectionHolder.createKotlinClass(RemoteException.class))) {
                return new RemoteException(errorMessage);
            }
            if (kClass.equals(ReflectionHolder.createKotlinClass(IllegalArgumentException.class))) {
                return new IllegalArgumentException(errorMessage);
            }
            if (kClass.equals(ReflectionHolder.createKotlinClass(IOException.class))) {
                return new IOException(errorMessage);
            }
            // Table entries that matched none of the checks above end here; these are codes 1, 2
            // and 3.
            return new UnsupportedOperationException(errorMessage);
        }
        return new UnsupportedOperationException(errorMessage);
    }
}
