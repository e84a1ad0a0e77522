/*
 * Handler with one create call taking a draw node, a result wrapper and a callback.
 */
package unnamed;

public interface SessionCreator extends HandlerBase {

    Object create(
            DrawModifierNode target,
            ResultWrapper argument,
            SuspendCallback continuation
    );
}
