package unnamed;

/**
 * ef2 (a one-argument function) under the name whose method is apply (ToolDescriber).
 */
public interface Mapper extends ef2 {

    @Override
    Object apply(Object p);

    @Override
    default Object l(Object p) {
        return apply(p);
    }
}
