package unnamed;

/** A picker's choice written into its state (StateSetter): kinds 11 and 12 are the lunar picker's month and day (ComposeLambdaBlock 17). */
public final class PropertyCallback extends StateSetter {
    public PropertyCallback(androidx.compose.runtime.MutableState state, byte kind) {
        super(state, kind);
    }
}
