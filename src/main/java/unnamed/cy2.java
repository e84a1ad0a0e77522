package unnamed;

/** Whether the composition is shown in a preview (the real LocalInspectionMode). */
public final class cy2 {
    public static final fq1 a = new fq1(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode());

    private cy2() {
    }
}
