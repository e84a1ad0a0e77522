package unnamed;

/** Another name for the measure policy (the real MeasurePolicy; MeasurePolicyAdapter holds one). */
public interface nl3 extends androidx.compose.ui.layout.MeasurePolicy {
}
