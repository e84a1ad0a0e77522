/*
 * Marker subtype of ReadableSource that declares no members of its own.
 */
package unnamed;

public interface SourceHandle extends ReadableSource {
}
