package unnamed;

/** A text alignment under another name (TextAlign: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
public class lu5 extends TextAlign {
    public lu5(int value) {
        super(value);
    }
}
