package unnamed;

/** Whether the composition is shown in a preview (the real LocalInspectionMode). */
public final class InspectionModeLocal {
    public static final fq1 a = new fq1(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode());

    private InspectionModeLocal() {
    }
}
