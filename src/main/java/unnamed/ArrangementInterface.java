package unnamed;

/** Another name for a vertical arrangement (the real Arrangement.Vertical), as a column's measure policy takes it. */
public interface ArrangementInterface extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
