/*
 * Wraps a source DispatchedBase under its own context, retaining the source on construction and
 * releasing it on complete(). withContext builds a fresh wrapper over the same source, which
 * retains it again.
 */
package unnamed;

public final class DerivedFlow extends DispatchedBase {
   public final DispatchedBase source;
   public final ef2 context;

   public DerivedFlow(long version, BitmaskFlowSource bitmask, ef2 context, DispatchedBase source) {
      super(version, bitmask);
      this.context = context;
      this.source = source;
      source.retain();
   }

   @Override
   public void complete() {
      DispatchedBase source = this.source;
      // The completed flag makes repeat calls no-ops, so each wrapper releases the source at most
      // once.
      if (this.completed) {
         return;
      }

      if (this.version != source.getVersion()) {
         this.clear();
      }

      source.release();
      this.completed = true;
      synchronized (FlowRegistry.LOCK) {
         this.detach();
      }
   }

   @Override
   public ef2 getContext() {
      return this.context;
   }

   @Override
   public boolean isDispatchNeeded() {
      return true;
   }

   @Override
   public DispatchedBase withContext(ef2 observer) {
      return new DerivedFlow(this.version, this.bitmask, FlowRegistry.deriveContext(observer, this.context, true), this.source);
   }
}
