/*
 * Interface with three no-argument, no-result hooks that implementing classes supply.
 */
package unnamed;

public interface Cleanup {

    void reset();

    void flush();

    void close();
}
