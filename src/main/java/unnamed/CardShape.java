package unnamed;

/** Another name for a shape (the real androidx.compose.ui.graphics.Shape, through zb5, the name the card surfaces take). */
public interface CardShape extends zb5 {
}
