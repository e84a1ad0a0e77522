package unnamed;

/**
 * Another name of kotlinx.serialization's GeneratedSerializer (see {@link GeneratedSerializer}).
 */
public interface ih2 extends GeneratedSerializer {
}
