/*
 * Lookup of a service by its class, plus a check whether one exists.
 */
package unnamed;

public interface ServiceLocator {
    LocatedService findService(Class clz);

    boolean hasService(Class clz);
}
