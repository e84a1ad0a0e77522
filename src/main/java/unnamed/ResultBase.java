package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * A name that several roles share. For the records' serializers it holds kotlinx.serialization's
 * empty serializer array.
 */
public abstract class ResultBase {
    public static final KSerializer[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] EMPTY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] NO_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** A collection's toArray (the real CollectionToArray). */
    public static Object[] toArray(java.util.Collection<?> collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    /** The flow with its values conflated: a slow collector gets the newest (FirstRunCoroutine's vault watch). */
    public static kotlinx.coroutines.flow.Flow wrap(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.conflate(flow);
    }

    public static Object[] copyToArray(java.util.Collection<?> collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /** The real AnimatedVisibility (the main screen's bottom bar). */
    public static void b(boolean visible, androidx.compose.ui.Modifier modifier, EnterSpec enter, ExitSpec exit, String label,
                         Object content, androidx.compose.runtime.Composer composer, int changed) {
        ju3.c(visible, modifier, enter, exit, label, content, composer, changed);
    }
}
