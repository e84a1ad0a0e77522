/*
 * Holds one shared DefaultInstance, created when the class is initialized.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
