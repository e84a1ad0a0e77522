/*
 * Callback interface that receives a single CallbackResult through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(CallbackResult result);
}
