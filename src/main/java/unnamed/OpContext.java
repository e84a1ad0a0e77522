package unnamed;

/** The arguments of a change-list operation (a copy of the runtime's operation argument container). */
public interface OpContext {

    int getInt(int index);

    Object getObject(int index);

    default int intAt(int index) {
        return getInt(index);
    }

    default Object d(int index) {
        return getObject(index);
    }

    default Object get(int index) {
        return getObject(index);
    }

    default Object objectAt(int index) {
        return getObject(index);
    }
}
