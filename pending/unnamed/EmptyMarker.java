package unnamed;

/**
 * Declares no members of its own; it only implements Marker.
 */
public final class EmptyMarker implements Marker {

}
