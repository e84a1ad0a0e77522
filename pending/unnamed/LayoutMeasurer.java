/*
 * Supplies action specs and measures intrinsic size or layout in a coordinate space.
 */
package unnamed;

public interface LayoutMeasurer {
    ActionList getSpecs();

    long measureIntrinsicSize(CoordinateSpace coordinateSpace);

    BatchState measureLayout(CoordinateSpace coordinateSpace);
}
