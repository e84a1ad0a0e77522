package unnamed;

/** A box's measure policy (the real MeasurePolicy; MeasurePolicyAdapter implements it) under the files' name. */
public interface BoxPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
