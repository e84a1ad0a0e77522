package unnamed;

/** Another name for a horizontal arrangement (the real Arrangement.Horizontal). */
public interface mr extends HorizontalArrangement {
}
