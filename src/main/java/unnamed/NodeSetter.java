package unnamed;

/**
 * A setter that the composer applies to the node being emitted (one of the real ComposeUiNode
 * setters: modifier, measure policy, composition locals, key hash), under every name the files
 * give it.
 */
public final class NodeSetter implements sf2, ty0, PropertySetter, SetterBlock, ComposerSetter, ScreenLambdasSlot {
    public final kotlin.jvm.functions.Function2 setter;

    public NodeSetter(kotlin.jvm.functions.Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object h(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
