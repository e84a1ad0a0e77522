package unnamed;

/** The job that launch returns (kotlinx.coroutines' launched coroutine) under the name the files use; JobAdapter implements it. */
public interface ErrorLogger extends Job {
}
