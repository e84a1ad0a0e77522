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

/** The members of ComposeSupport that copy library internals (Compose's multi-paragraph line and cursor lookups, rounded-corner radii, intrinsic measuring, the modifier node chain walk, the text toolbar's share targets, material3's dropdown menu content and button, foundation's FlowRow and lazy grid, a protobuf style mapping, kotlin.time's duration overflow helpers, OkHttp's task log, the coroutines' segment placeholder and undispatched start): no job of the app reaches them and no public API stands in for them; they wait here, out of ComposeSupport, so that its screens can compile. */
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

         Object suspended = e61.COROUTINE_SUSPENDED;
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
         throw ComposeSupport.rethrow(undeclared);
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
      ArrayList messages = new ArrayList(CollectionFunctions.h0(items, 10));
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
         StringSteps.r(found, size, "Found paragraph index ", " should be in range [0, ", ").\nDebug info: index=")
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

   public static final void DropDownMenu(
      kq3 modifier, ut3 expandedState, rt3 transformOriginState, v25 scrollState, zb5 shape, long containerColor, float shadowElevation, qy0 content, ug2 composer, int changed
   ) {
      composer.c0(848986741);
      // Bit groups follow parameter order: 2/4 for modifier, 16/32 for expandedState, 1024/2048
      // for scrollState, and so on upward. The fixed 0.0F and null are compared in the slots of
      // two arguments this function does not take.
      int dirty = changed
         | (composer.f(modifier) ? 4 : 2)
         | (composer.f(expandedState) ? 32 : 16)
         | (composer.f(scrollState) ? 2048 : 1024)
         | (composer.f(shape) ? 16384 : 8192)
         | (composer.e(containerColor) ? 131072 : 65536)
         | (composer.c(0.0F) ? 1048576 : 524288)
         | (composer.c(shadowElevation) ? 8388608 : 4194304)
         | (composer.f(null) ? 67108864 : 33554432)
         | (composer.h(content) ? 536870912 : 268435456);
      if (composer.R(dirty & 1, (dirty & 306783379) != 306783378)) {
         e36 transition = ju3.F(expandedState, "DropDownMenu", composer, (dirty >> 3 & 14 | 48) & 126);
         ri5 scaleSpec = tw1.a0(ir3.FastSpatial, composer);
         ri5 alphaSpec = tw1.a0(ir3.FastEffects, composer);
         j46 converter = xp4.y;
         b01 currentState = transition.a;
         z74 targetState = transition.d;
         boolean currentExpanded = (Boolean)currentState.k();
         // Each computed value is bracketed by a0 and p(false) with its own key, and those pairs
         // must stay matched.
         composer.a0(143964305);
         // Scale runs between 0.8 closed and 1.0 open, and alpha between 0 and 1. Start values
         // come from the transition's current state and targets from its target state, so opening
         // animates 0.8 to 1.0 and 0 to 1, and closing does the reverse.
         float one = 1.0F;
         float initialScale = currentExpanded ? 1.0F : 0.8F;
         composer.p(false);
         Float initialScaleValue = initialScale;
         boolean targetExpanded = (Boolean)targetState.getValue();
         composer.a0(143964305);
         float targetScale = targetExpanded ? 1.0F : 0.8F;
         composer.p(false);
         Float targetScaleValue = targetScale;
         transition.f();
         composer.a0(-745957716);
         composer.p(false);
         c36 scale = ju3.p(transition, initialScaleValue, targetScaleValue, scaleSpec, converter, composer, 0);
         boolean currentVisible = (Boolean)transition.a.k();
         composer.a0(892761509);
         float initialAlpha = currentVisible ? 1.0F : 0.0F;
         composer.p(false);
         Float initialAlphaValue = initialAlpha;
         boolean targetVisible = (Boolean)targetState.getValue();
         composer.a0(892761509);
         float targetAlpha = !targetVisible ? 0.0F : one;
         composer.p(false);
         Float targetAlphaValue = targetAlpha;
         transition.f();
         composer.a0(2839488);
         composer.p(false);
         c36 alpha = ju3.p(transition, initialAlphaValue, targetAlphaValue, alphaSpec, converter, composer, 0);
         boolean inPreview = (Boolean)composer.j(InspectionModeLocal.a);
         // (dirty & 112) == 32 is the changed bit of expandedState. The m21 layer is rebuilt when
         // it, the preview flag, scale or alpha change.
         boolean layerInvalid = composer.g(inPreview) | composer.f(scale) | ((dirty & 112) == 32) | composer.f(alpha);
         Object layer = composer.O();
         if (layerInvalid || layer == j01.a) {
            m21 created = new m21(inPreview, expandedState, transformOriginState, scale, alpha);
            composer.k0(created);
            layer = created;
         }

         ef2 graphicsLayer = (ef2)layer;
         kq3 layerModifier = GraphicsLayerModifiers.K(hq3.U, graphicsLayer);
         qy0 menuContent = ae.E(-1463404422, new pd1(modifier, scrollState, content), composer);
         // The last-but-one argument moves this call's dirty groups for shape, containerColor, the
         // fixed 0.0F and shadowElevation into the places uo5.a expects. For example, shape's
         // 16384 >> 9 lands on 32. Reordering parameters means redoing these shifts.
         int shifted9 = dirty >> 9;
         int shifted6 = dirty >> 6;
         uo5.a(
            layerModifier,
            shape,
            containerColor,
            0L,
            0.0F,
            shadowElevation,
            menuContent,
            composer,
            shifted9 & 896 | (shifted9 & 112 | 12582912) | 57344 & shifted6 | 458752 & shifted6 | shifted6 & 3670016,
            8
         );
      } else {
         composer.U();
      }

      hr4 restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d(new um3(modifier, expandedState, transformOriginState, scrollState, shape, containerColor, shadowElevation, content, changed));
      }
   }

   public static final void CollapsibleSection(
      kq3 modifier,
      or horizontalArrangement,
      sr verticalArrangement,
      int maxItemsInEachRow,
      u6 overflow,
      qy0 content,
      ug2 composer,
      int changed
   ) {
      // verticalAlignment is fixed to u6.f0, and Integer.MAX_VALUE fills the sixth group, yet both
      // still take part in the dirty bits.
      w40 verticalAlignment = u6.f0;
      composer.c0(-1956591841);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.f(horizontalArrangement) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.f(verticalArrangement) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.f(verticalAlignment) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.d(maxItemsInEachRow) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composer.d(Integer.MAX_VALUE) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         dirty |= composer.f(overflow) ? 1048576 : 524288;
      }

      int dirtyAll = (changed & 12582912) == 0 ? dirty | (composer.h(content) ? 8388608 : 4194304) : dirty;
      if (composer.R(dirtyAll & 1, (dirtyAll & 4793491) != 4793490)) {
         int overflowBits = dirtyAll & 3670016;
         boolean overflowChanged = overflowBits == 1048576;
         Object value = composer.O();
         Object empty = j01.a;
         // The q92 overflow state is rebuilt only when overflow is reported changed, that is, when
         // its group equals 1048576.
         if (overflowChanged || value == empty) {
            overflow.getClass();
            value = new q92();
            composer.k0(value);
         }

         q92 overflowState = (q92)value;
         int shifted = dirtyAll >> 3;
         // For each group, (bits ^ pattern) > limit means the caller's verdict was uncertain, so
         // the value is compared again. Bits equal to the changed pattern count directly. The s92
         // policy depends on all of these plus the overflow state.
         boolean arrangementsChanged = ((shifted & 14 ^ 6) > 4 && composer.f(horizontalArrangement) || (shifted & 6) == 4)
            | ((shifted & 112 ^ 48) > 32 && composer.f(verticalArrangement) || (shifted & 48) == 32);
         boolean policyInvalid = ((shifted & 896 ^ 384) > 256 && composer.f(verticalAlignment) || (shifted & 384) == 256)
            | arrangementsChanged
            | ((shifted & 7168 ^ 3072) > 2048 && composer.d(maxItemsInEachRow) || (shifted & 3072) == 2048)
            | ((57344 & shifted ^ 24576) > 16384 && composer.d(Integer.MAX_VALUE) || (shifted & 24576) == 16384)
            | composer.f(overflowState);
         Object policy = composer.O();
         if (policyInvalid || policy == empty) {
            float horizontalSpacing = horizontalArrangement.a();
            g71 crossAxisAlignment = new g71();
            float verticalSpacing = verticalArrangement.a();
            s92 created = new s92(horizontalArrangement, verticalArrangement, horizontalSpacing, crossAxisAlignment, verticalSpacing, maxItemsInEachRow, overflowState);
            composer.k0(created);
            policy = created;
         }

         s92 measurePolicy = (s92)policy;
         // The content list is rebuilt when the overflow, content or fixed Integer.MAX_VALUE group
         // is reported changed. It holds the single m92 row content.
         int contentsInvalid = (overflowBits == 1048576 ? 1 : 0)
            | ((dirtyAll & 29360128) == 8388608 ? 1 : 0)
            | ((dirtyAll & 458752) == 131072 ? 1 : 0);
         Object contents = composer.O();
         if (contentsInvalid != 0 || contents == empty) {
            ArrayList list = new ArrayList();
            contents = list;
            m92 rowContent = new m92(content);
            list.add(new qy0(-1192950673, true, rowContent));
            overflow.getClass();
            composer.k0(contents);
         }

         List contentList = (List)contents;
         b42 combined = new b42(contentList, (byte)1);
         qy0 combinedContent = new qy0(1271844412, true, combined);
         boolean measurePolicyChanged = composer.f(measurePolicy);
         Object layout = composer.O();
         if (measurePolicyChanged || layout == empty) {
            layout = new tr3(measurePolicy);
            composer.k0(layout);
         }

         nl3 layoutPolicy = (nl3)layout;
         int compositeKey = Long.hashCode(composer.T());
         xa4 locals = composer.l();
         kq3 materialized = h03.q(composer, modifier);
         ComposeUiNodeCompanion.j.getClass();
         composer.e0();
         if (composer.S()) {
            composer.k(o63.M0);
         } else {
            composer.n0();
         }

         sj3.S(u6.D0, composer, layoutPolicy);
         sj3.S(u6.C0, composer, locals);
         Integer key = compositeKey;
         sj3.S(u6.E0, composer, key);
         sj3.M(composer);
         sj3.S(u6.B0, composer, materialized);
         combinedContent.h(composer, 0);
         composer.p(true);
      } else {
         composer.U();
      }

      hr4 restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d(new n92(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, overflow, content, changed));
      }
   }

   public static final void CollapsibleSectionWithDefaults(
      kq3 modifier,
      or horizontalArrangement,
      sr verticalArrangement,
      w40 verticalAlignment,
      int maxItemsInEachRow,
      int maxLines,
      qy0 content,
      ug2 composer,
      int changed,
      int defaults
   ) {
      composer.c0(-1303174015);
      // Bit 1 of defaults means modifier was not given: its group is marked 6 and it becomes
      // hq3.U. Bit 16 does the same for maxItemsInEachRow, which becomes Integer.MAX_VALUE.
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int dirtyItems = dirty | 3072;
      int maxItemsDefault = defaults & 16;
      if (maxItemsDefault != 0) {
         dirtyItems = dirty | 27648;
      } else if ((changed & 24576) == 0) {
         dirtyItems |= composer.d(maxItemsInEachRow) ? 16384 : 8192;
      }

      int dirtyAll = 196608 | dirtyItems;
      kq3 actualModifier;
      if (composer.R(dirtyAll & 1, (599187 & dirtyAll) != 599186)) {
         // In this branch verticalAlignment and maxLines are always replaced, by u6.f0 and
         // Integer.MAX_VALUE, whatever the caller passed. The restart call then receives the
         // replaced values.
         actualModifier = modifierDefault != 0 ? hq3.U : modifier;
         verticalAlignment = u6.f0;
         if (maxItemsDefault != 0) {
            maxItemsInEachRow = Integer.MAX_VALUE;
         }

         CollapsibleSection(
            actualModifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, u6.X0, content, composer, dirtyAll & 14 | 1576368 | dirtyAll & 57344 | 12779520
         );
         maxLines = Integer.MAX_VALUE;
      } else {
         composer.U();
         actualModifier = modifier;
      }

      w40 alignment = verticalAlignment;
      hr4 restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d(new l92(actualModifier, horizontalArrangement, verticalArrangement, alignment, maxItemsInEachRow, maxLines, content, changed, defaults));
      }
   }

   public static final void ChartSection(
      hl2 cells,
      kq3 modifier,
      e83 state,
      PaddingDp contentPadding,
      sr verticalArrangement,
      or horizontalArrangement,
      u72 flingBehavior,
      boolean userScrollEnabled,
      af overscrollEffect,
      ef2 content,
      ug2 composer,
      int changed
   ) {
      composer.c0(-2072102870);
      // Groups for parameters not compared here come from the constant 373320704. content gets its
      // own dirty word, which is why the skip test also checks dirtyContent.
      int dirty = changed | (composer.f(cells) ? 4 : 2) | (composer.f(modifier) ? 32 : 16) | (composer.f(state) ? 256 : 128) | 373320704;
      int dirtyContent;
      if (composer.h(content)) {
         dirtyContent = 4;
      } else {
         dirtyContent = 2;
      }

      PaddingDp actualPadding;
      af actualOverscroll;
      u72 actualFling;
      if (composer.R(dirty & 1, (306783379 & dirty) != 306783378 || (dirtyContent & 3) != 2)) {
         // W and q bracket the evaluation of default arguments and must stay paired.
         composer.W();
         Object empty = j01.a;
         int dirtyOut;
         // When bit 0 of changed is set and A() is false, the padding, fling and overscroll passed
         // in are kept. Otherwise they are replaced with zero padding, an ag1 fling built from the
         // decay spec and j54.b overscroll, and user scrolling is switched on.
         if ((changed & 1) != 0 && !composer.A()) {
            composer.U();
            actualPadding = contentPadding;
            actualOverscroll = overscrollEffect;
            dirtyOut = dirty & -1908408321;
            actualFling = flingBehavior;
         } else {
            actualPadding = new PaddingDp(0.0F, 0.0F, 0.0F, 0.0F);
            gf1 decay = pi5.a(composer);
            boolean decayChanged = composer.f(decay);
            Object fling = composer.O();
            if (decayChanged || fling == empty) {
               fling = new ag1(decay);
               composer.k0(fling);
            }

            ag1 defaultFling = (ag1)fling;
            actualOverscroll = j54.b(composer);
            actualFling = defaultFling;
            dirtyOut = dirty & -1908408321;
            userScrollEnabled = true;
         }

         composer.q();
         int cellsBits = dirtyOut & 14 | 48;
         boolean cellsChanged = (cellsBits & 14 ^ 6) > 4 && composer.f(cells) || (cellsBits & 6) == 4;
         Object provider = composer.O();
         if (cellsChanged || provider == empty) {
            provider = new jl2(new j0(cells, horizontalArrangement));
            composer.k0(provider);
         }

         jl2 slotsProvider = (jl2)provider;
         int shifted = dirtyOut >> 3;
         ey1.c(
            modifier,
            state,
            slotsProvider,
            actualPadding,
            actualFling,
            userScrollEnabled,
            actualOverscroll,
            verticalArrangement,
            horizontalArrangement,
            content,
            composer,
            shifted & 112 | (shifted & 14 | 196608) | 818965504,
            6 | dirtyContent << 3 & 112
         );
      } else {
         composer.U();
         actualPadding = contentPadding;
         actualFling = flingBehavior;
         actualOverscroll = overscrollEffect;
      }

      hr4 restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d(new l73(
            cells, modifier, state, actualPadding, verticalArrangement, horizontalArrangement, actualFling, userScrollEnabled, actualOverscroll, content, changed
         ));
      }
   }

   public static final void ExpenseSummaryCard(
      qy0 content, cf2 onClick, kq3 modifier, sf2 leadingIcon, boolean enabled, nm3 colors, PaddingDp contentPadding, ug2 composer, int changed
   ) {
      composer.c0(-1325192924);
      int dirty;
      // Each parameter is compared only when the caller left its group in changed at zero;
      // otherwise the caller's verdict is kept. The fixed null arguments take part too, in the
      // fifth and ninth groups.
      if ((changed & 6) == 0) {
         dirty = (composer.h(content) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.h(onClick) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.f(modifier) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.h(leadingIcon) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.h(null) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composer.g(enabled) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         dirty |= composer.f(colors) ? 1048576 : 524288;
      }

      if ((changed & 12582912) == 0) {
         dirty |= composer.f(contentPadding) ? 8388608 : 4194304;
      }

      if ((changed & 100663296) == 0) {
         dirty |= composer.f(null) ? 67108864 : 33554432;
      }

      if (composer.R(dirty & 1, (dirty & 38347923) != 38347922)) {
         kq3 cardModifier = ok3.v(modifier, null, ux4.a(0.0F, 6, 0L, true), enabled, null, onClick, 24);
         kq3 fullWidth = SizeModifierCalls.c(cardModifier, 1.0F);
         kq3 sized = SizeModifierCalls.o(fullWidth, 112.0F, 48.0F, 280.0F, 8);
         kq3 ready = ks.D(sized, contentPadding);
         w40 centerVertically = u6.g0;
         kz4 rowPolicy = RowMeasurePolicies.a(tr.a, centerVertically, composer, 48);
         int compositeKey = ks.x(composer);
         xa4 locals = composer.l();
         kq3 materialized = h03.q(composer, ready);
         ComposeUiNodeCompanion.j.getClass();
         // e0 opens the node, and S tells whether it is being inserted (created through o63.M0) or
         // reused (n0). The sj3.S setters then apply policy, locals, key hash and modifier, and
         // p(true) closes the node. The key hash is written only on insert or when the stored
         // value differs from compositeKey.
         composer.e0();
         if (composer.S()) {
            composer.k(o63.M0);
         } else {
            composer.n0();
         }

         sj3.S(u6.D0, composer, rowPolicy);
         sj3.S(u6.C0, composer, locals);
         ty0 setCompositeKeyHash = u6.E0;
         if (composer.S() || !i03.s(composer.O(), compositeKey)) {
            q51.w(compositeKey, composer, compositeKey, setCompositeKeyHash);
         }

         sj3.S(u6.B0, composer, materialized);
         mx5.a(((z46)composer.j(b56.a)).m, ae.E(865999929, new vm3(leadingIcon, colors, enabled, content), composer), composer, 48);
         composer.p(true);
      } else {
         composer.U();
      }

      hr4 restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d(new ma0(content, onClick, modifier, leadingIcon, enabled, colors, contentPadding, changed));
      }
   }
}
