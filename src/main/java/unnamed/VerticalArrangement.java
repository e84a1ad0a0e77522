package unnamed;

/** Another name for a vertical arrangement (the real Arrangement.Vertical). */
public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
