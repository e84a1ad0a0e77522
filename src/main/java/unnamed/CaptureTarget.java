/*
 * Enumerates the three capture targets: camera, scope and thread.
 */
package unnamed;

public enum CaptureTarget {
    CAMERA,
    SCOPE,
    THREAD
}
