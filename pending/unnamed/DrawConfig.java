/*
 * Mutable drawing parameters: start and end points, pivot, scale factors defaulting to 1 and
 * stroke width defaulting to 8.
 */
package unnamed;

public final class DrawConfig {
    public long startTime;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float pivotX;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float strokeWidth = 8f;

    public DrawConfig() {
        int stability = Offset.stability;
        // startTime starts from Offset.Center.
        startTime = Offset.Center;
    }
}
