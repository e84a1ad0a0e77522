/*
 * Forwards lifecycle callbacks into coroutines launched in the given scope. Start launches a
 * LaunchBlock. Show and hide each launch a ValueEmitCoroutine that carries the target, with mode
 * byte 0 for show and 1 for hide.
 */
package unnamed;

public final class CoroutineCallbacks extends ResourceHolder {
   public final d61 scope;
   public final Listener listener;
   public final ValueSupplier delegate;

   public CoroutineCallbacks(d61 scope, Listener listener, ValueSupplier delegate) {
      super(true);
      this.scope = scope;
      this.listener = listener;
      this.delegate = delegate;
   }

   @Override
   public final void onStart() {
      CoroutineLauncher.launch$default(this.scope, null, null, new LaunchBlock(this, null, (byte) 16), 3);
   }

   @Override
   public final void onRefresh() {
      // Unlike the other callbacks, refresh launches no coroutine and calls produce directly.
      this.delegate.produce();
   }

   @Override
   public final void onShow(Target target) {
      CoroutineLauncher.launch$default(this.scope, null, null, new ValueEmitCoroutine(this, target, null, (byte) 0), 3);
   }

   @Override
   public final void onHide(Target target) {
      CoroutineLauncher.launch$default(this.scope, null, null, new ValueEmitCoroutine(this, target, null, (byte) 1), 3);
   }
}
