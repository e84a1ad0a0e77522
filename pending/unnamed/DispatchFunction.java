/*
 * Runs one placement step for a scope object: every value of kind takes the same branch, placing
 * target onto the Bounds scope at offset 0,0 and returning the shared Unit2 instance.
 */
package unnamed;

public final class DispatchFunction extends LambdaBase implements SingleArgFunction {
   public final byte kind;
   public final Placement target;

   public DispatchFunction(Placement target, byte kind) {
      super(1);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object scope) {
      byte kind = this.kind;
      Unit2 unit = Unit2.INSTANCE;
      Placement target = this.target;
      switch (kind) {
         case 0:
            Bounds.place((Bounds) scope, target, 0, 0);
            return unit;
         case 1:
            Bounds.place((Bounds) scope, target, 0, 0);
            return unit;
         default:
            Bounds.place((Bounds) scope, target, 0, 0);
            return unit;
      }
   }
}
