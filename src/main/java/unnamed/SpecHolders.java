package unnamed;

public abstract class SpecHolders {
    /** The first baseline (the real FirstBaseline), which the markdown list rows align their marker and text by. */
    public static final SpecValue SPEC_ONE = new SpecValue(androidx.compose.ui.layout.AlignmentLineKt.getFirstBaseline());
}
