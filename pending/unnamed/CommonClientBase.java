/*
 * Abstract base whose constructor passes only nulls and one zero to its superclass.
 */
package unnamed;

public abstract class CommonClientBase extends com.google.android.gms.common.internal.a
{
    protected CommonClientBase() {
        super(null, null, 0, null, null, null);
    }
}
