package unnamed;

/** Another name for the measure policy (the real androidx.compose.ui.layout.MeasurePolicy). */
public interface ew0 extends androidx.compose.ui.layout.MeasurePolicy {
}
