/*
 * Holds one channel created at construction; closing hands Unit2.INSTANCE to its d method.
 */
package unnamed;

public final class ChannelCloseable implements ClosableScope {
    public final Channel channel = ChannelFactory.create(0, null, null, 7);

    @Override
    public final void close() {
        this.channel.d(Unit2.INSTANCE);
    }
}
