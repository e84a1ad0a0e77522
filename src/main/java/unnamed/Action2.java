package unnamed;

/** A Function2 under the name SyncOps takes its merge check by. */
public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
