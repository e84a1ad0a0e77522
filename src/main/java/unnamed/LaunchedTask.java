package unnamed;

/**
 * Job under another name.
 */
public interface LaunchedTask extends Job {
}
