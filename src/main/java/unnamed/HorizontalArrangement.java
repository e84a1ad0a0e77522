package unnamed;

/** Another name for a horizontal arrangement (the real Arrangement.Horizontal). */
public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
