/*
 * Callback bound to a MotionState. Kind 0 marks the state disposed and signals its receiver. Any
 * other kind draws the state's drawer into the given DrawScope, shifted by the state's offsets.
 */
package unnamed;

public final class MotionHandler implements Function1 {
   public final byte kind;
   public final MotionState state;

   public MotionHandler(MotionState state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      Unit2 unit = Unit2.INSTANCE;
      MotionState state = this.state;
      switch(kind) {
      case 0:
         state.disposed = true;
         state.receiver.signal();
         return unit;
      default: {
         DrawScope scope = (DrawScope)arg;
         CloseableLock drawer = state.drawer;
         float offsetX = state.offsetX;
         float offsetY = state.offsetY;
         ConnectorStore context = scope.getDrawContext();
         long size = context.getSize();
         // The canvas is saved before translating and restored in finally, using the size read
         // earlier. This keeps the shift from leaking into later drawing, even if draw throws.
         context.getCanvas().save();

         try {
            ((ImagePlaneWrapper)context.transform).translate(offsetX, offsetY, 0L);
            drawer.draw(scope);
         } finally {
            MessageBuilder.restoreCanvas(context, size);
         }

         return unit;
      }
      }
   }
}
