package unnamed;

/** Another name for a node setter; NodeSetter implements it. */
public interface PropertySetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
