/*
 * Two constants choosing between Filled and Outlined styling.
 */
package unnamed;

public enum SurfaceStyle {
    Filled,
    Outlined
}
