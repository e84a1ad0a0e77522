/*
 * Interface for objects that can report whether they are alive and can be shut down.
 */
package unnamed;

public interface ShutdownHandle {
	boolean isAlive();

	void shutdown();
}
