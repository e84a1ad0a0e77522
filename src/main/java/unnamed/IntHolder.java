package unnamed;

/** Counter under the name IconFactory 8 and SuspendDispatcher's counters use, with value as they read and write it. */
public class IntHolder extends Counter {

    public IntHolder(int value) {
        super(value);
    }

    public int getValue() {
        return getCount();
    }

    public void setValue(int value) {
        setCount(value);
    }
}
