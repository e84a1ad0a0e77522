package unnamed;

/** A draw scope (the real DrawScope) under its short name; d its packed size (width, height). */
public interface xo1 extends androidx.compose.ui.graphics.drawscope.DrawScope {

    default long d() {
        return DateTimeParts.size(this);
    }
}
