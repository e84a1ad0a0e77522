/*
 * Scope handle that pairs a LayoutMeasurer with a newly created MessageChannel; closing it offers
 * Unit2.INSTANCE on that channel.
 */
package unnamed;

public final class ChannelHandle implements ClosableScope {
    public final LayoutMeasurer source;
    public final MessageChannel channel;

    public ChannelHandle(LayoutMeasurer tracker) {
        this.source = tracker;
        this.channel = ChannelFactory.create(0, null, null, 7);
    }

    @Override
    public final void close() {
        this.channel.offer(Unit2.INSTANCE);
    }
}
