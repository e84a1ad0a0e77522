/*
 * Contract for a node's coordinate system. It provides parent and root access, a validity check,
 * conversions of packed long positions between local, parent, global, screen and world spaces, and
 * matrix and rectangle transforms to another space.
 */
package unnamed;

public interface CoordinateSpace {
   androidx.compose.ui.geometry.Rect createPath(CoordinateSpace to, boolean usePointerInput);

   void fillMatrix(float[] matrix);

   CoordinateSpace getParent();

   CoordinateSpace getRoot();

   long getPackedId();

   void getTransformTo(CoordinateSpace destination, float[] matrix);

   long toGlobal(long localPosition);

   long toLocal(long globalPosition);

   long toParent(long localPosition);

   long toScreen(long localPosition);

   long toWorld(long localPosition);

   long transformTo(CoordinateSpace destination, long localPosition);

   long distanceTo(CoordinateSpace destination, long localPosition);

   boolean isValid();
}
