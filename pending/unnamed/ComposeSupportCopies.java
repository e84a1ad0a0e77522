package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.GoalEntity;
import ai.welneren.data.db.GoalStepEntity;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import java.io.Serializable;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The members of ComposeSupport that copy library internals (Compose's multi-paragraph line and cursor lookups, rounded-corner radii, intrinsic measuring, the modifier node chain walk, the text toolbar's share targets, a protobuf style mapping, kotlin.time's duration overflow helpers, OkHttp's task log, the coroutines' segment placeholder and undispatched start): no job of the app reaches them and no public API stands in for them; they wait here, out of ComposeSupport, so that its screens can compile. */
public final class ComposeSupportCopies {

   /**
    * All four entries get the same value, half of ce5.c(scope.d()); 48 gives {24, 24, 24, 24}.
    */
   public static final float[] halfSizeArray(xo1 scope, cc5 density) {
      float radius = ce5.c(scope.d()) / 2.0F;
      float[] radii = new float[4];

      for (int i = 0; i < 4; i++) {
         radii[i] = radius;
      }

      return radii;
   }

   /**
    * Returns 0 for a negative offset, for empty text, and for an offset past c(line, false). The
    * line is clamped to both b - 1 and f - 1, so an offset past the text still lands on the last
    * line.
    */
   public static final float getCursorX(px5 layoutResult, int offset) {
      if (offset >= 0) {
         ox5 input = layoutResult.a;
         yr3 multiParagraph = layoutResult.b;
         if (input.a.V.length() != 0) {
            int line = Math.min(multiParagraph.d(offset), Math.min(multiParagraph.b - 1, multiParagraph.f - 1));
            if (offset <= multiParagraph.c(line, false)) {
               multiParagraph.m(line);
               ArrayList paragraphs = multiParagraph.h;
               o74 info = (o74)paragraphs.get(findLineIndex(line, paragraphs));
               rg paragraph = info.a;
               int localLine = line - info.d;
               return paragraph.d.g(localLine);
            }
         }
      }

      return 0.0F;
   }

   /**
    * The placeholder u70.h goes to h.u instead of being cast; null comes back only if that call
    * returns.
    */
   public static final s45 getSegment(Object value) {
      if (value != u70.h) {
         return (s45)value;
      }
      h.u("Does not contain segment");
      return null;
   }

   /**
    * Chooses by sign alone: negative gives zp1.X, and zero or positive gives zp1.W.
    */
   public static final long infinityOf(long l) {
      if (l < 0L) {
         si1 companion = zp1.V;
         return zp1.X;
      } else {
         si1 companion = zp1.V;
         return zp1.W;
      }
   }

   /**
    * This is an identity test: an object that only equals u70.h is not a placeholder.
    */
   public static final boolean isPlaceholder(Object object) {
      return object == u70.h;
   }

   public static final void logDebug(nt5 task, tt5 queue, String msg) {
      // %-22s left-aligns msg in 22 columns so the task part lines up, without cutting longer
      // messages; "run" is followed by 19 spaces.
      String padded = String.format("%-22s", msg);
      ut5.i.fine(queue.b + " " + padded + ": " + task.a);
   }

   /**
    * When e22.F of the measurable is exactly 0, it is measured with constraints and handed to
    * onPlaced. Otherwise only R(Integer.MAX_VALUE) is asked for and passed to d0.
    */
   public static final void drawSegment(jl3 measurable, s92 policy, long constraints, ef2 onPlaced) {
      if (e22.F(e22.E(measurable)) == 0.0F) {
         e22.E(measurable);
         mc4 placeable = measurable.e(constraints);
         onPlaced.l(placeable);
         policy.getClass();
         placeable.l0();
         placeable.j0();
      } else {
         policy.getClass();
         measurable.d0(measurable.R(Integer.MAX_VALUE));
      }
   }

   /**
    * Walks the Z chain that starts after the delegate's U. The X bits of that first node act as a
    * quick reject: when they share no bit with mask, the chain is not walked at all.
    */
   public static final jq3 findLocalNode(th1 delegate, int mask) {
      jq3 node = ((jq3)delegate).U.Z;
      if (node != null && (node.X & mask) != 0) {
         for (; node != null; node = node.Z) {
            int kindSet = node.W;
            // Bit 2 is tested before mask, so a node with bit 2 stops the search with null even if
            // it also matches mask.
            if ((kindSet & 2) != 0) {
               return null;
            }

            if ((kindSet & mask) != 0) {
               return node;
            }
         }

         return null;
      } else {
         return null;
      }
   }

   /**
    * Subtracts two nanosecond counts into a duration. When l - l2 would overflow a long, it falls
    * back to splitting both counts at milliseconds.
    */
   public static final long minusDuration(long l, long l2) {
      long l4 = l - l2;
      eq1 eq = eq1.NANOSECONDS;
      // This is the signed-overflow test for l - l2. It fires only when l and l2 differ in sign
      // and the wrapped l4 takes l2's sign. For example, l = Long.MAX_VALUE and l2 = -1 wrap l4 to
      // Long.MIN_VALUE.
      if (((l4 ^ l) & ~(l4 ^ l2)) < 0L) {
         eq1 eq2 = eq1.MILLISECONDS;
         if (eq.compareTo(eq2) < 0) {
            // Splitting at 1_000_000 keeps both parts small: each quotient stays within about
            // ±9.2e12 and each remainder within ±999_999, so neither subtraction can wrap. For
            // example, l = Long.MAX_VALUE and l2 = -1 give 9_223_372_036_854 ms plus 775_808 ns.
            long l5 = l / 1000000L - l2 / 1000000L;
            long l6 = l % 1000000L - l2 % 1000000L;
            si1 companion = zp1.V;
            return zp1.e(ok3.g0(l5, eq2), ok3.g0(l6, eq));
         } else {
            return zp1.g(infinityOf(l4));
         }
      } else {
         // There was no overflow, so l4 is used directly as a nanosecond count.
         return ok3.g0(l4, eq);
      }
   }

   /**
    * Starts block on receiver with coroutine as its continuation. It returns either
    * COROUTINE_SUSPENDED or the final value. Anything thrown leaves through the outer catch, which
    * rethrows it without wrapping.
    */
   public static final Object runSuspending(d25 coroutine, boolean alwaysRethrow, Object receiver, sf2 block) {
      try {
         Object result;
         try {
            if (false) {
               throw (pk1)null;
            }
            // y20 blocks are invoked directly through h after l46.I(2, block); every other block
            // goes through sj3.a0.
            if (!(block instanceof y20)) {
               result = sj3.a0(block, receiver, coroutine);
            } else {
               l46.I(2, block);
               result = block.h(receiver, coroutine);
            }
         } catch (pk1 p) {
            Throwable cause;
            coroutine.a0(new fx0(cause = p.U, false));
            throw cause;
         } catch (Throwable t) {
            result = new fx0(t, false);
         }

         e61 suspended = e61.COROUTINE_SUSPENDED;
         // A block that is still running gets no further handling here. The caller receives the
         // suspension marker, and it also does when b0 answers h03.b0.
         if (result != suspended) {
            Object state = coroutine.b0(result);
            if (state != h03.b0) {
               coroutine.r0();
               // An exceptional final state is thrown. The one case that is not: alwaysRethrow is
               // false and the cause is an o06 whose U is this coroutine. Then the block's own
               // result is returned, or its own fx0 failure is thrown.
               if (state instanceof fx0) {
                  if (!alwaysRethrow) {
                     Throwable cause = ((fx0)state).a;
                     if (cause instanceof o06 && ((o06)cause).U == coroutine) {
                        if (result instanceof fx0) {
                           throw ((fx0)result).a;
                        }
                        return result;
                     }
                  }
                  throw ((fx0)state).a;
               }
               // On normal completion, h03.L unwraps the state into the value returned.
               result = h03.L(state);
               return result;
            }
         }
         return suspended;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * An unknown style id in ks4.a throws UnsupportedOperationException before anything is written
    * to builder. Every write to builder.V or styleBuilder.V is preceded by c(), and new fields
    * should keep that pairing.
    */
   public static final gv4 toProto(bq4 source) {
      ch2 builder = gv4.p();
      cr0 styleId = source.a;
      ch2 styleBuilder = w91.q();
      String styleName = (String)ks4.a.get(styleId);
      if (styleName == null) {
         throw new UnsupportedOperationException("Not supported yet: " + styleId);
      }
      styleBuilder.c();
      ((w91)styleBuilder.V).r(styleName);
      w91 style = (w91)styleBuilder.b();
      builder.c();
      ((gv4)builder.V).s(style);

      j06 converted = r52.M(source.b);
      builder.c();
      ((gv4)builder.V).v(converted);
      // messages keep the order of source.c, and each item carries only its id a.
      Iterable items = (Iterable)source.c;
      ArrayList messages = new ArrayList(gv0.h0(items, 10));
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         Object next = iterator.next();
         ch2 itemBuilder = q91.q();
         String id = ((h91)next).a;
         itemBuilder.c();
         ((q91)itemBuilder.V).r(id);
         messages.add((q91)itemBuilder.b());
      }

      builder.c();
      ((gv4)builder.V).o(messages);
      boolean tempo = source.d;
      builder.c();
      ((gv4)builder.V).r(tempo);
      short lengthSeconds = source.e;
      builder.c();
      ((gv4)builder.V).t(lengthSeconds);
      // The matrix id is left unset when it is null.
      String matrixId = source.f;
      if (matrixId != null) {
         builder.c();
         ((gv4)builder.V).u(matrixId);
      }

      return (gv4)builder.b();
   }

   /**
    * Does nothing for a selection that zx5.c reports, for empty text, or when no activities are
    * found. menu.a() runs once before and once after the targets, and each target's key is its
    * index in activities.
    */
   public static final void addShareTargets(uu5 menu, Context context, boolean editable, CharSequence text, long selection) {
      if (!zx5.c(selection) && text.length() != 0) {
         PackageManager pm = context.getPackageManager();
         List activities = (List)xp4.q.l(context);
         if (!activities.isEmpty()) {
            menu.a();
            int count = activities.size();

            for (int i = 0; i < count; i++) {
               ResolveInfo resolveInfo = (ResolveInfo)activities.get(i);
               bm4 itemKey = new bm4(i);
               String label = resolveInfo.loadLabel(pm).toString();
               cm4 onClick = new cm4(context, resolveInfo, editable, text, selection);
               dv5 target = new dv5(itemKey, label, 0, onClick);
               menu.a.a(target);
            }

            menu.a();
         }
      }
   }

   /**
    * x must be in [a, c] and y in [b, d], with all four edges included. A NaN coordinate is never
    * inside.
    */
   public static final boolean containsPoint(ms4 rect, float x, float y) {
      return x <= rect.c && rect.a <= x && y <= rect.d && rect.b <= y;
   }

   /**
    * Binary search over paragraphs ordered by character range [b, c). A hit returns its position.
    * A miss yields -(insertion point + 1), which is reported through cx2.a together with index and
    * all paragraphs, and is then still returned. For example, ranges [0,5) and [5,12) with index 7
    * give 1.
    */
   public static final int findParagraphIndex(int index, List list) {
      int lastEnd = ((o74)fv0.J0(list)).c;
      // An index past the last paragraph's end is reported before the search, but the search still
      // runs.
      if (index > ((o74)fv0.J0(list)).c) {
         cx2.a("Index " + index + " should be less or equal than last line's end " + lastEnd);
      }

      int low = 0;
      int high = list.size() - 1;
      int found;

      while (true) {
         if (low > high) {
            found = -(low + 1);
            break;
         }

         // Because + binds tighter than >>>, this is (low + high) >>> 1. The unsigned shift keeps
         // the midpoint right even if the sum wraps past Integer.MAX_VALUE.
         int mid = low + high >>> 1;
         found = mid;
         o74 item = (o74)list.get(mid);
         int startIn = 0;
         if (item.b > index) {
            startIn = 1;
         } else if (item.c <= index) {
            startIn = -1;
         }

         if (startIn < 0) {
            low = mid + 1;
         } else {
            if (startIn <= 0) {
               break;
            }

            high = mid - 1;
         }
      }

      if (found >= 0 && found < list.size()) {
         return found;
      }

      int size = list.size();
      String joined = qe3.a(list, null, new hb3((byte)19), 31);
      cx2.a(
         eu.r(found, size, "Found paragraph index ", " should be in range [0, ", ").\nDebug info: index=")
            .append(index)
            .append(", paragraphs=[")
            .append(joined)
            .append("]")
            .toString()
      );
      return found;
   }

   public static final int findLineIndex(int line, List list) {
      int low = 0;
      int high = list.size() - 1;

      while (low <= high) {
         int mid = low + high >>> 1;
         o74 item = (o74)list.get(mid);
         int startIn = 0;
         if (item.d > line) {
            startIn = 1;
         } else if (item.e <= line) {
            startIn = -1;
         }

         if (startIn < 0) {
            low = mid + 1;
         } else {
            if (startIn <= 0) {
               return mid;
            }

            high = mid - 1;
         }
      }

      return -(low + 1);
   }

   /**
    * Searches by vertical range [f, g). A y at or below 0 maps to index 0, and a y at or past the
    * last paragraph's g maps to the last index. Only a y that falls in a gap between ranges gives
    * a negative result.
    */
   public static final int findLineIndexByY(ArrayList arrayList, float y) {
      if (y <= 0.0F) {
         return 0;
      } else if (y >= ((o74)fv0.J0(arrayList)).g) {
         return arrayList.size() - 1;
      } else {
         int low = 0;
         int high = arrayList.size() - 1;

         while (low <= high) {
            int mid = low + high >>> 1;
            o74 item = (o74)arrayList.get(mid);
            int startIn = 0;
            if (item.f > y) {
               startIn = 1;
            } else if (item.g <= y) {
               startIn = -1;
            }

            if (startIn < 0) {
               low = mid + 1;
            } else {
               if (startIn <= 0) {
                  return mid;
               }

               high = mid - 1;
            }
         }

         return -(low + 1);
      }
   }

   /**
    * Calls action for each paragraph from the one holding zx5.f(range), stopping before the first
    * paragraph that starts at or after zx5.e(range). Paragraphs with b == c are skipped. For
    * example, ranges [0,5), [5,5) and [5,12) with a range from 3 to 8 visit the first and third
    * paragraphs.
    */
   public static final void emitParagraphsInRange(ArrayList arrayList, long range, ef2 action) {
      for (int i = findParagraphIndex(zx5.f(range), arrayList); i < arrayList.size(); i++) {
         Object o = arrayList.get(i);
         o74 paragraph = (o74)o;
         if (paragraph.b >= zx5.e(range)) {
            return;
         }

         if (paragraph.b != paragraph.c) {
            action.l(o);
         }
      }
   }
}
