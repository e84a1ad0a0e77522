/*
 * Callback that receives an Emitter and may throw any checked exception.
 */
package unnamed;

public interface ThrowingAction {
    void accept(Emitter emitter) throws Exception;
}
