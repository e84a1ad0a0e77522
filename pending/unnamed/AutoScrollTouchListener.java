/*
 * Turns a touch near an edge of a view into a scroll velocity for a list, and starts a scroll task
 * while that velocity points somewhere the list can still move. On each down or move event,
 * onTouch maps the touch's x and y through computeTargetVelocity, which uses computeEdgeValue and
 * the accelerate interpolator, and stores both results in the shared ScrollerState.
 * canScrollFurther then checks the vertical sign against the list's children before a
 * ScrollRunnable is posted after the tap timeout or run at once. Up and cancel events go to
 * updateScroll, which either clears the scrolling flag or records elapsed time and delta in the
 * state.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

/**
 * Scrolls a list while a touch is held close to one of its edges.
 */
public final class AutoScrollTouchListener implements View.OnTouchListener {
    /**
     * Each per-axis array holds index 0 for the horizontal axis and index 1 for the vertical,
     * matching the axis argument that onTouch passes to computeTargetVelocity.
     */
    public final float[] accelerations;
    public final float[] edgeRatios;
    public final float[] maxEdgeDistances;
    public final float[] maxVelocities;
    public final float[] minVelocities;
    public boolean pressed;
    public ScrollRunnable scrollRunnable;
    /**
     * Set when a scroll start is posted or run. While it is true, onTouch still stores new
     * velocities but starts no other runnable. updateScroll clears it.
     */
    public boolean scrolling;
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final ScrollerState scrollerState;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public boolean enabled;
    /**
     * Cleared on every down event, so the first start after each press is delayed. Set after any
     * start, so later starts run at once.
     */
    public boolean delayPosted = false;
    public boolean animating = false;
    public final int scrollDelay = tapTimeout;
    public final ListViewAccessor hostView;
    public final ListViewAccessor listView;

    public AutoScrollTouchListener(ListViewAccessor listViewAccessor) {
        ScrollerState state = new ScrollerState();
        state.startTime = Long.MIN_VALUE;
        state.lastUpdateTime = -1L;
        state.elapsedTime = 0L;
        this.scrollerState = state;
        this.edgeRatios = new float[]{0.0f, 0.0f};
        this.maxEdgeDistances = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.accelerations = new float[]{0.0f, 0.0f};
        this.minVelocities = new float[]{0.0f, 0.0f};
        this.maxVelocities = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.hostView = listViewAccessor;
        // Density turns the dp constants below into pixels. At density 2 the maximum is (int)(1575
        // × 2 + 0.5) / 1000 = 3.15 px/ms and the minimum is 0.63 px/ms.
        float f = Resources.getSystem().getDisplayMetrics().density;
        // Velocities are given in pixels per millisecond.
        float maxVelocity = (int) ((1575.0f * f) + 0.5f) / 1000.0f;
        this.maxVelocities[0] = maxVelocity;
        this.maxVelocities[1] = maxVelocity;
        float minVelocity = (int) ((315.0f * f) + 0.5f) / 1000.0f;
        this.minVelocities[0] = minVelocity;
        this.minVelocities[1] = minVelocity;
        this.maxEdgeDistances[0] = Float.MAX_VALUE;
        this.maxEdgeDistances[1] = Float.MAX_VALUE;
        // The edge zone is 20% of the touched view's size on each axis, so a 1000 px tall view
        // scrolls when the touch is within 200 px of its top or bottom.
        this.edgeRatios[0] = 0.2f;
        this.edgeRatios[1] = 0.2f;
        // computeTargetVelocity multiplies the acceleration by the host's size, which gives 1
        // px/ms at full strength for a 1000 px host before clamping to the velocity range.
        this.accelerations[0] = 0.001f;
        this.accelerations[1] = 0.001f;
        this.scrollerState.rampUpTime = 500;
        this.scrollerState.maxElapsed = 500;
        this.listView = listViewAccessor;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        switch (motionEvent.getActionMasked()) {
            // The action codes are MotionEvent's: 0 is down, 2 is move, 1 is up and 3 is cancel.
            // Down and move go on to the velocity update below.
            case 0:
                this.pressed = true;
                this.delayPosted = false;
                break;
            case 2:
                break;
            case 1:
            case 3:
                // Releasing or cancelling the touch goes to updateScroll and starts nothing new.
                updateScroll();
                return false;
            default:
                return false;
        }
        ListViewAccessor listViewAccessor = this.hostView;
        // The host's size scales the speed, while the touched view's size sets the edge zones.
        float computeTargetVelocity = computeTargetVelocity(motionEvent.getX(), view.getWidth(), listViewAccessor.getWidth(), 0);
        float computeTargetVelocity2 = computeTargetVelocity(motionEvent.getY(), view.getHeight(), listViewAccessor.getHeight(), 1);
        ScrollerState scrollerState = this.scrollerState;
        scrollerState.velocityX = computeTargetVelocity;
        scrollerState.velocityY = computeTargetVelocity2;
        // No second start happens while one is active, and none happens when the list has nothing
        // more to show vertically. The velocities above are stored either way, for the task that
        // is running.
        if (this.scrolling || !canScrollFurther()) {
            return false;
        }
        if (this.scrollRunnable == null) {
            this.scrollRunnable = new ScrollRunnable(this, (byte) 1);
        }
        this.scrolling = true;
        this.animating = true;
        // The first start after a press waits for the tap timeout.
        if (!this.delayPosted && this.scrollDelay > 0) {
            WeakHashMap viewAnimators = ViewSupport.viewAnimators;
            listViewAccessor.postOnAnimationDelayed(this.scrollRunnable, this.scrollDelay);
        } else {
            this.scrollRunnable.run();
        }
        this.delayPosted = true;
        return false;
    }

    /**
     * Returns a signed velocity in px/ms for one axis: negative near the low edge, positive near
     * the high edge, and zero in between. Example: view height 1000, touch y 50, host height 1000,
     * density 1. The zone is 200, the low-edge value is 1 − 50/200 = 0.75 and the high-edge value
     * is 0, so the difference is −0.75. The interpolator gives 0.75² = 0.5625, times 0.001 × 1000,
     * which stays inside 0.315..1.575, so the result is −0.5625.
     */
    public final float computeTargetVelocity(float f, float f2, float f3, int i) {
        float clamp = clamp(this.edgeRatios[i] * f2, 0.0f, this.maxEdgeDistances[i]);
        float computeEdgeValue = computeEdgeValue(f, clamp);
        // The far-edge value minus the near-edge value gives the direction. On a small view where
        // the two zones overlap, the two values partly cancel out.
        float computeEdgeValue2 = computeEdgeValue(f2 - f, clamp) - computeEdgeValue;
        float f4 = 0.0f;
        if (computeEdgeValue2 < 0.0f) {
            f4 = clamp(-this.interpolator.getInterpolation(-computeEdgeValue2), -1.0f, 1.0f);
        } else if (computeEdgeValue2 > 0.0f) {
            f4 = clamp(this.interpolator.getInterpolation(computeEdgeValue2), -1.0f, 1.0f);
        }
        if (f4 == 0.0f) {
            return 0.0f;
        }
        float f5 = this.accelerations[i] * f3;
        float f6 = this.minVelocities[i];
        float f7 = this.maxVelocities[i];
        // The strength is clamped into the velocity range, so any nonzero strength scrolls at
        // least at minVelocities. The sign is restored after clamping.
        if (f4 <= 0.0f) {
            return -clamp(f5 * (-f4), f6, f7);
        }
        return clamp(f5 * f4, f6, f7);
    }

    public static float clamp(float f, float f2, float f3) {
        return f > f3 ? f3 : f < f2 ? f2 : f;
    }

    // 1 at the edge, falling to 0 at the given distance from it.
    public final float computeEdgeValue(float f, float f2) {
        // A zero-sized zone gives 0, and so does a coordinate at or past the zone's width. A
        // negative coordinate, with the finger beyond the edge, counts as full strength only while
        // scrolling is already set: dragging out of the view keeps a scroll going but does not
        // start one.
        if (f2 != 0.0f) {
            if (!(f < f2)) {
                return 0.0f;
            }
            if (f >= 0.0f) {
                return 1.0f - (f / f2);
            }
            if (this.scrolling) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    /**
     * When animating is set, this only clears scrolling. Otherwise it clamps the time since
     * startTime to [0, maxElapsed] as delta, asks the state for a scroll delta at the current
     * animation time, and stores that time as the last update.
     */
    public final void updateScroll() {
        int i;
        if (this.animating) {
            this.scrolling = false;
            return;
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        // Example: startTime 1000 and now 1700 give 700, which is capped to 500. A now earlier
        // than startTime gives 0.
        int i2 = (int) (currentAnimationTimeMillis - this.scrollerState.startTime);
        if (i2 > this.scrollerState.maxElapsed) {
            i = this.scrollerState.maxElapsed;
        } else {
            i = i2 < 0 ? 0 : i2;
        }
        this.scrollerState.delta = i;
        this.scrollerState.scrollDelta = this.scrollerState.computeScrollDelta(currentAnimationTimeMillis);
        this.scrollerState.lastUpdateTime = currentAnimationTimeMillis;
    }

    // Only vertical scrolling is checked.
    public final boolean canScrollFurther() {
        ScrollerState scrollerState = this.scrollerState;
        // Dividing velocityY by its absolute value gives 1 or −1. A zero velocity gives NaN, which
        // the int cast turns into 0, so no scroll is reported.
        int abs = (int) (scrollerState.velocityY / Math.abs(scrollerState.velocityY));
        Math.abs(scrollerState.velocityX);
        if (abs != 0) {
            ListViewAccessor listViewAccessor = this.listView;
            int count = listViewAccessor.getCount();
            if (count != 0) {
                int childCount = listViewAccessor.getChildCount();
                int firstVisiblePosition = listViewAccessor.getFirstVisiblePosition();
                if (abs > 0) {
                    // Scrolling down is possible while items lie past the last visible one, or
                    // while the last child's bottom reaches below the list's height.
                    return firstVisiblePosition + childCount < count || listViewAccessor.getChildAt(childCount - 1).getBottom() > listViewAccessor.getHeight();
                }
                if (abs < 0) {
                    // Scrolling up is possible while the first visible position is past 0, or
                    // while the first child's top sits above the list's top.
                    return firstVisiblePosition > 0 || listViewAccessor.getChildAt(0).getTop() < 0;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
