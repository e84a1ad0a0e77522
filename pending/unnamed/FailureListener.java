/*
 * One callback, onFailure, which takes a t51 context and a Throwable and may throw.
 */
package unnamed;

public interface FailureListener extends r51
{
    void onFailure(t51 context, Throwable error) throws Throwable;
}
