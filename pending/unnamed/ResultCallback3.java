/*
 * Single-method callback that receives a ResultPayload through onResult.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(ResultPayload payload);
}
