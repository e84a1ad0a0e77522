/*
 * Continuation for a suspended SealedAssetStore.seal call: u stores the resumed result, sets the
 * sign bit of labelBits and re-enters seal with null arguments and itself.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SuspendContinuation5 extends u41 {
    public LinkedHashMap map;
    public Object result;
    public int labelBits;
    public final SealedAssetStore owner;

    public SuspendContinuation5(SealedAssetStore $receiver, u41 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object u(Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.seal(null, null, null, this);
    }
}
