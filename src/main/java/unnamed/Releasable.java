/*
 * Declares one operation, close(), taking no arguments and returning nothing.
 */
package unnamed;

public interface Releasable {
    void close();
}
