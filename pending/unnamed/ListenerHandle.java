/*
 * Takes one Holder from the owner when built and gives it back to the same owner on flush and on
 * close; reset does nothing.
 */
package unnamed;

public final class ListenerHandle implements Cleanup {
   public final HolderSource owner;
   public final Holder handle;

   public ListenerHandle(HolderSource owner) {
      this.owner = owner;
      this.handle = owner.obtain();
   }

   @Override
   public final void reset() {
   }

   @Override
   public final void flush() {
      this.owner.release(this.handle);
   }

   @Override
   public final void close() {
      this.owner.release(this.handle);
   }
}
