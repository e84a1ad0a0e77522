/*
 * Declares a single check over a ResourceEntry, plus one ResourceCleaner shared by every
 * implementation.
 */
package unnamed;

public interface ResourceCheck
{
    ResourceCleaner cleaner = new ResourceCleaner();
    
    boolean check(final ResourceEntry entry);
}
