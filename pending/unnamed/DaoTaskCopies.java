package unnamed;

import ai.welneren.data.db.AssetEntity;
import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.GoalEntity;
import ai.welneren.data.db.GoalStepEntity;
import ai.welneren.data.db.MessageEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

// The library internals the first build merged into DaoTask (Compose's text layout measure request, the frame clock's awaiter resuming with the frame time, the selection handle's cursor semantics): nothing creates these kinds and no join reaches their internal fields; they wait in pending/ (README).
public final class DaoTaskCopies implements ef2 {
   /**
    * Selects the branch taken in l. Values 0 to 28 each have their own case; any other byte,
    * negative ones included, runs the default goal-steps query.
    */
   public final byte operation;
   /**
    * The one argument of every operation. It is bound to each ? placeholder in the SQL branches,
    * and passed on as a region key, block argument or cursor position in the others.
    */
   public final long key;

   /**
    * The object later given to l must match the operation: a Database for the SQL cases, and a
    * SizeHolder, ResumeTask, Sink or xo1 for cases 0, 8, 16 and 24. A mismatched type fails with
    * ClassCastException inside l.
    */
   public DaoTaskCopies(byte operation, long key) {
      this.operation = operation;
      this.key = key;
   }

   @Override
   public final Object l(Object dbObj) {
      try {
         switch (operation) {
            case 0: {
               SizeHolder holder = (SizeHolder)dbObj;
               // The size packs two floats into one long, and the high 32 bits carry the float
               // read here, which is then halved. Example: high bits holding 400.0f give maxWidth
               // 200.0f.
               float maxWidth = Float.intBitsToFloat((int)(holder.sizeSpec.getSize() >> 32)) / (float)2;
               Layout layout = LayoutHelper.buildLayout(holder, maxWidth);
               Region region = new Region(5, key);
               return holder.createModifier(new MeasureRequest(maxWidth, layout, region, (byte)0));
            }
            case 8: {
               ResumeTask task = (ResumeTask)dbObj;
               ef2 block = task.block;
               // With no block or no continuation, nothing is resumed and the call still returns
               // Unit2.instance.
               if (block != null) {
                  CancellableContinuation2 cont = task.continuation;
                  if (cont != null) {
                     // Run the block with the key and resume with its value or its failure.
                     Object outcome;
                     try {
                        outcome = block.l(key);
                     } catch (Throwable failure) {
                        outcome = new FailedResult(failure);
                     }

                     cont.resume(outcome);
                  }
               }

               return Unit2.instance;
            }
            case 16: {
               Sink sink = (Sink)dbObj;
               EventKey eventKey = TimeUtils.eventSource;
               Anchor anchor = Anchor.Middle;
               CursorType cursorType = CursorType.Cursor;
               // key is used as the cursor position. The cursor type and the middle anchor are
               // fixed.
               long position = key;
               sink.accept(eventKey, new CursorEvent(cursorType, position, anchor, true));
               return Unit2.instance;
            }
            default:
                throw new IllegalStateException("kind not copied here");
         }
      } catch (Throwable thrown) {
         // rethrow always throws, so its return value is never used. Writing throw here only lets
         // the compiler see that l cannot fall through.
         throw rethrow(thrown);
      }
   }


   /** Rethrows any throwable, checked ones included, without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so a checked exception passes through without a
      // wrapper and without being declared.
      throw (T) thrown;
   }
}
