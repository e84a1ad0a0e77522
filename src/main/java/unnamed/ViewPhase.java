/*
 * Three constants declared in the order PreEnter, Visible, PostExit, giving ordinals 0, 1 and 2.
 */
package unnamed;

public enum ViewPhase {
    PreEnter,
    Visible,
    PostExit
}
