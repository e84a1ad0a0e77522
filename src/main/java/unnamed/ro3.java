package unnamed;

/** SwitchLambda's DAO write of the given kind, under the name the mood tool uses. */
public final class ro3 implements ef2 {
    public final Object dao;
    public final Object entity;
    public final byte kind;

    public ro3(Object dao, Object entity, byte kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object l(Object connection) {
        return new SwitchLambda(dao, entity, kind).l(connection);
    }
}
