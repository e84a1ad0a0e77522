package unnamed;

/** Another name for a vector icon (su2 holds the real ImageVector). */
public interface Icon3 extends Arrangement2 {
}
