package unnamed;

/** Another name for Compose's long state (x74, the real mutableLongStateOf). */
public class LongState extends x74 {
    public LongState(long value) {
        super(value);
    }
}
