package unnamed;

/** The connection Room hands a DAO body, under the names the generated DAO code calls it by. */
public interface Database extends qz4 {

    default Cursor2 compileStatement(String sql) {
        return prepare(sql);
    }

    default Cursor2 query(String sql) {
        return prepare(sql);
    }
}
