/*
 * Continuation for SealedAssetStore.unseal: u records the resumed result, ORs Integer.MIN_VALUE
 * into label, and calls unseal again with this object.
 */
package unnamed;

public final class SuspendContinuation6 extends u41 {
   public int label;
   public Object result;
   public final SealedAssetStore owner;
   public byte[] bytes;

   public SuspendContinuation6(SealedAssetStore owner, u41 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.unseal(null, null, this);
   }
}
