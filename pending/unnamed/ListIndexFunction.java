/*
 * Works on the owner's current ListAdapter2 in one of two ways, chosen by mode. Mode 0 maps an
 * item to its position. Any other mode treats the argument as an index and launches a ScrollAction
 * on the owner's scope.
 */
package unnamed;

public final class ListIndexFunction implements ValueFunction {
    public final byte mode;
    public final ListOwner owner;

    public ListIndexFunction(ListOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            // Linear scan that stops at the first item equal to arg. For example, with items [x,
            // y, y], a search for y returns 1, and a search for an absent item returns -1.
            case 0: {
                ListOwner owner = this.owner;
                int index = -1;
                ListAdapter2 adapter = (ListAdapter2) owner.adapterState.getValue();
                int count = adapter.count();
                for (int i = 0; i < count; ++i) {
                    if (!adapter.getItem(i).equals(arg)) continue;
                    index = i;
                    break;
                }
                return Integer.valueOf(index);
            }
            default: {
                int targetIndex = (Integer) arg;
                ListOwner owner = this.owner;
                ListAdapter2 adapter = (ListAdapter2) owner.adapterState.getValue();
                // An index outside [0, count) is only logged. The scroll is still launched, and
                // TRUE is still returned.
                if (targetIndex < 0 || targetIndex >= adapter.count()) {
                    Logs.warn("Can't scroll to index " + targetIndex
                            + ", it is out of bounds [0, " + adapter.count() + ")");
                }
                CoroutineLauncher.launch(owner.getScope(), null, null,
                        new ScrollAction(owner, targetIndex, null, (byte) 2), 3);
                return Boolean.TRUE;
            }
        }
    }
}
