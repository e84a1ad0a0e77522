package unnamed;

/** Another name for a node setter; NodeSetter implements it. */
public interface ComposerSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
