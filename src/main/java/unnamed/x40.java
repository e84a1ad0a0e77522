package unnamed;

/** Another name for a two-dimensional alignment (the real androidx.compose.ui.Alignment). */
public interface x40 extends BoxAlignment {
}
