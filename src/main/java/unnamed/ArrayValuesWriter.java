/*
 * Operation that reads an Object array from slot 0 of the context and passes each element, in
 * array order, to the state's d. An empty array does nothing.
 */
package unnamed;

public final class ArrayValuesWriter extends ComposeOpBase {

    public static final ArrayValuesWriter DEFAULT = new ArrayValuesWriter(0, 1, 1);

    @Override
    public final void a(OpContext opContext, OpState opState, OpStack opStack, OpSink opSink, OpFrame opFrame) {
        for (Object obj : (Object[]) opContext.d(0)) {
            opState.d(obj);
        }
    }

    public ArrayValuesWriter(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
