/*
 * Callback type, extending BaseCallback, that receives the Throwable when an operation fails.
 */
package unnamed;

public interface ErrorCallback2 extends BaseCallback {
    void onFailure(Throwable throwable);
}
