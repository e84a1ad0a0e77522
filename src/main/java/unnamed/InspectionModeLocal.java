package unnamed;

/** Whether the composition is shown in a preview (the real LocalInspectionMode). */
public final class InspectionModeLocal {
    public static final CompositionLocalKey a = new CompositionLocalKey(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode());

    private InspectionModeLocal() {
    }
}
