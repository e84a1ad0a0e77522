/*
 * Adapts a StateProvider to SampleSource, passing samples and start time straight through and
 * mapping the code HashUtils.toCode gives for its state to a sample count: 1 gives 2, 2 gives 3, 3
 * gives 1, anything else 0.
 */
package unnamed;

public final class StateAdapter implements SampleSource {
    public final StateProvider source;

    @Override
    public final TimestampSource getSamples() {
        return this.source.getSamples();
    }

    @Override
    public final int getSampleCount() {
        int c = HashUtils.toCode(this.source.getState());
        if (c == 1) {
            return 2;
        }
        if (c == 2) {
            return 3;
        }
        if (c != 3) {
            return 0;
        }
        return 1;
    }

    public StateAdapter(StateProvider source) {
        this.source = source;
    }

    @Override
    public final long getStartTime() {
        return this.source.getStartTime();
    }
}
