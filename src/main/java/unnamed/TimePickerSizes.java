package unnamed;

/** The material3 time picker file's values: a the clock dial's smallest container size in dp (the real ClockDialMinContainerSize). */
public final class TimePickerSizes {
    public static final float a = androidx.compose.material3.TimePickerKt.getClockDialMinContainerSize();

    private TimePickerSizes() {
    }
}
