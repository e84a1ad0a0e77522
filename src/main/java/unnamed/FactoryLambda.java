package unnamed;

/** Another name for the node factory; NodeFactory implements it. */
public interface FactoryLambda extends kotlin.jvm.functions.Function0<Object> {
}
