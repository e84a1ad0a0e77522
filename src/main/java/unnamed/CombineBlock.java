/*
 * invoke copies the three combined values into a new block and runs invokeSuspend at once, which
 * hands them to AssetGraphMapper.buildGraph as lists.
 */
package unnamed;

import java.util.List;

/**
 * The combine block of the asset screens' flow (kind 0): the assets, fields and relations tables' rows become one
 * AssetLibrary (AssetGraphMapper.buildGraph).
 */
public final class CombineBlock extends SuspendLambda2 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    private Object first;
    private Object second;
    private Object third;

    public CombineBlock(int arity, kotlin.coroutines.Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object continuation) {
        // A fresh block per call keeps each emission's values apart, and kind is copied so the new
        // block keeps it.
        CombineBlock block = new CombineBlock(4, (kotlin.coroutines.Continuation) continuation, kind);
        block.first = first;
        block.second = second;
        block.third = third;
        return block.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure; the three values are then cast to List, so a value
        // of another type throws ClassCastException.
        ResultUtils.throwOnFailure(result);
        return AssetGraphMapper.buildGraph((List) first, (List) second, (List) third);
    }
}
