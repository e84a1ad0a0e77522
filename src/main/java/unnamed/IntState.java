package unnamed;

/** Another name for an int Compose state (Counter). */
public class IntState extends Counter {

    public IntState(int value) {
        super(value);
    }
}
