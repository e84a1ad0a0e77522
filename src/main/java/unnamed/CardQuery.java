package unnamed;

/** DaoOperation's statement of the given kind for one key, under the name the card code uses. */
public final class CardQuery implements ef2 {
    public final String key;
    public final byte kind;

    public CardQuery(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object l(Object connection) {
        return new DaoOperation(key, kind).l(connection);
    }
}
