package unnamed;

import java.util.ArrayList;

/**
 * Restart lambda for two kinds of option row. The constructor's parameter order picks the kind:
 * name before list gives 0, and list before name gives 1.
 */
public final class DispatchLambda5 implements SuspendFunction2 {
   public final byte kind;

   public final String name;
   public final ArrayList list;
   public final Function1 dispatcher;

   public final short flags;

   public DispatchLambda5(String name, ArrayList list, Function1 dispatcher, int flags) {
      this.kind = 0;
      this.name = name;
      this.list = list;
      this.dispatcher = dispatcher;

      this.flags = (short) flags;
   }

   public DispatchLambda5(ArrayList list, String name, Function1 dispatcher, int flags) {
      this.kind = 1;
      this.list = list;
      this.name = name;
      this.dispatcher = dispatcher;

      this.flags = (short) flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      // Kind 0 draws VaultItemForms.showOptionRow, and any other kind draws
      // the same option row (JsonParser.renderOptionRow is its other name), both with the same arguments. The changed argument is ignored,
      // and the stored flags get their low bit set.
      switch (this.kind) {
         case 0:
            VaultItemForms.showOptionRow(
                    CombineHelpers.updateChangedFlags(this.flags | 1),
                    this.dispatcher,
                    currentComposer,
                    this.name,
                    this.list
            );
            return Unit2.INSTANCE;
         default:
            VaultItemForms.showOptionRow(
                    CombineHelpers.updateChangedFlags(this.flags | 1),
                    this.dispatcher,
                    currentComposer,
                    this.name,
                    this.list
            );
            return Unit2.INSTANCE;
      }
   }
}
