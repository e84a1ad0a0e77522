/*
 * Single method that produces an Object from a given ComposeScope.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(ComposeScope scope);
}
