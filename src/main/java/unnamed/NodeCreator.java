package unnamed;

/** Another name for the node factory; NodeFactory implements it. */
public interface NodeCreator extends kotlin.jvm.functions.Function0<Object> {
}
