/*
 * Two smoothing choices, Lsq2 and Impulse, with ordinals 0 and 1.
 */
package unnamed;

public enum SmoothingMode {
   Lsq2,
   Impulse;
}
