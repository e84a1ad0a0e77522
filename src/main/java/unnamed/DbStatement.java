package unnamed;

/** The SQLiteStatement under the name the asset and note queries use. */
public interface DbStatement extends sz4 {
}
