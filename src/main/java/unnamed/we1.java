package unnamed;

/** The material3 date picker file's values: a its mode toggle padding (the real DatePickerModeTogglePadding). */
public final class we1 {
    public static final PaddingDp a = new PaddingDp(androidx.compose.material3.DatePickerKt.getDatePickerModeTogglePadding());

    private we1() {
    }
}
