package unnamed;

/** The connection under the name the asset and note queries use; its statements are {@link DbStatement}s. */
public interface DbConnection extends qz4 {

    @Override
    DbStatement prepare(String sql);
}
