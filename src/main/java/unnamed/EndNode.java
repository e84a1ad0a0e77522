/*
 * Operation that only calls e() on the state and ignores its other arguments. DEFAULT is the
 * shared instance.
 */
package unnamed;

public final class EndNode extends ComposeOpBase {
    public static final EndNode DEFAULT = new EndNode(0, 0, 3);

    @Override
    public final void a(OpContext opContext, OpState opState, OpStack opStack, OpSink opSink, OpFrame opFrame) {
        opState.e();
    }

    public EndNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
