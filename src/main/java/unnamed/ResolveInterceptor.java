/*
 * Marker interface that adds no members of its own to Callback3.
 */
package unnamed;

public interface ResolveInterceptor extends Callback3 {
}
