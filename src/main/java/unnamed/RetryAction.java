package unnamed;

/** The health card's "choose what to import" step (SourcesHealthSection), run again by its retry row. */
public interface RetryAction extends Function0<Object> {
}
