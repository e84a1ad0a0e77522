/*
 * Abstract Binder subclass implementing ServiceInterface; DEFAULT_CODE is fixed at 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderBase extends Binder implements ServiceInterface {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
