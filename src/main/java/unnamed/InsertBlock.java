package unnamed;

/** Inserts a conversation (kind 21) through the conversations DAO's adapter and returns its id. */
public final class InsertBlock implements ef2 {
    public final ConversationDao dao;
    public final Object entity;
    public final byte kind;

    public InsertBlock(ConversationDao dao, Object entity, byte kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object l(Object connection) {
        return dao.insertAdapter.insertAndReturnId((qz4) connection, entity);
    }
}
