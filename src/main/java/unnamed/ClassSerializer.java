package unnamed;

/**
 * Another name of kotlinx.serialization's GeneratedSerializer (see {@link GeneratedSerializer}).
 */
public interface ClassSerializer extends GeneratedSerializer {
}
