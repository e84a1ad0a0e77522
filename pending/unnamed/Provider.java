/*
 * Declares one abstract method, provide, that returns an ImageLoadRequest.
 */
package unnamed;

public abstract class Provider {

    public abstract ImageLoadRequest provide();
}
