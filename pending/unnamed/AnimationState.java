/*
 * Holds an animation's start time, handle, owner and progress; the start time is seeded by
 * ConstraintsFactory.create.
 */
package unnamed;

public final class AnimationState {

    public long startTime;
    public AnimationHandle animation;

    public final StateOwner owner;
    public float progress;

    public AnimationState(StateOwner owner) {
        this.owner = owner;
        this.startTime = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }
}
