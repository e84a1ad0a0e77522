package unnamed;

/** An int Compose state (Counter) under its short name; g reads it. */
public class w74 extends Counter {

    public w74(int value) {
        super(value);
    }

    public int g() {
        return getCount();
    }
}
