/*
 * Compose helpers for card surfaces and animated backgrounds. Two composition local keys carry
 * surface specs. breathProgress and drawSurfaceGlow read animated float states, and cardSurface
 * picks a plain Hashes.k background or GlassSurface.glass depending on whether primarySpec yields
 * a value. hasApi33 and hasApi31 are fixed once in the static initializer from
 * Build.VERSION.SDK_INT. The composable helpers pair each a0 or c0 group start with p(false) or
 * t(), and cache built objects in composer slots, rebuilding when a tracked input changes or the
 * slot holds j01.a.
 */
package unnamed;

import android.os.Build;

import java.util.List;

public abstract class LoadingAnimations {

   public static final CompositionLocalKey primarySpec = new CompositionLocalKey(new BlurSourceLocalDefault((byte) 2), (byte) 0);
   public static final CompositionLocalKey secondarySpec = new CompositionLocalKey(new BlurSourceLocalDefault((byte) 3), (byte) 0);
   public static final boolean hasApi33;
   public static final boolean hasApi31;

   public static final float breathProgress(int flags, ug2 composer) {
      // Bit 0 of flags selects the period: set gives 2400 ms, clear 1600 ms, so flags 1 gives
      // 2400.
      int durationMs = (flags & 1) != 0 ? 2400 : 1600;

      ComposeState breathState = ViewModelLookup.B(
         ViewModelLookup.z0("breath", composer, 0),
         0.0F,
         1.0F,
         StatementInserter.newRestartFlow(
            StatementInserter.createLazyState(durationMs, 0, null, 6),
            RepeatModeValue.Reverse,
            4
         ),
         "b",
         composer,
         29112,
         0
      );

      // Returns the current float read from the state's W field; the bounds passed to B are 0.0
      // and 1.0.
      return ((Number) breathState.W.getValue()).floatValue();
   }

   public static final ComposeModifier cardSurface(ComposeModifier modifier, zb5 shape, long backgroundColor, ug2 composer, int flags, int shapeFlags) {
      modifier.getClass();
      shape.getClass();
      composer.a0(-1230937247);

      // shapeFlags bit 2 replaces backgroundColor with mv0.g, bit 4 clears shouldElevate and bit 8
      // sets enabled; for example shapeFlags 6 uses mv0.g with shouldElevate false.
      long backgroundColor2 = (shapeFlags & 2) != 0 ? mv0.g : backgroundColor;
      boolean shouldElevate = (shapeFlags & 4) == 0;
      boolean enabled = (shapeFlags & 8) != 0;

      p53 elevation = (p53) composer.j(primarySpec);
      Style2Palette palette = Theme.b(composer);
      long resolvedColor;

      // A given color is kept on API 33 and up; below that mv0.b gets max(mv0.c(color), 0.9), so
      // 0.5 becomes 0.9. With mv0.g the value comes from palette.m and the API level.
      if (!ColorHelper.a(backgroundColor2, mv0.g)) {
         resolvedColor = hasApi33 ? backgroundColor2 : mv0.b(Math.max(mv0.c(backgroundColor2), 0.9F), backgroundColor2);
      } else {
         resolvedColor = palette.m
            ? mv0.b(hasApi33 ? 0.22F : 0.55F, mv0.b)
            : mv0.b(hasApi33 ? 0.42F : 0.78F, mv0.c);
      }

      // When primarySpec provides no value, the result is a Hashes.k background: the given color,
      // or palette.b through mv0.b with 0.92 when mv0.g was passed.
      if (elevation == null) {
         float alpha = 0.92F;
         long surfaceColor = !ColorHelper.a(backgroundColor2, mv0.g) ? backgroundColor2 : mv0.b(alpha, palette.b);
         ComposeModifier styledModifier = Hashes.k(modifier, surfaceColor, shape);
         composer.p(false);
         return styledModifier;
      } else {
         // Shape counts as changed either when (flags & 112) ^ 48 exceeds 32 and composer.f(shape)
         // reports a change, or when bits 4 and 5 equal 32. Bits 4 to 6 at 0 give 48, so the
         // composer compares shape; at 32 the second test is true; at 16 neither holds.
         boolean changedShape = (flags & 112 ^ 48) > 32 && composer.f(shape) || (flags & 48) == 32;
         Object shapeKeyValue = composer.O();
         Object behaviorAction = j01.a;
         if (changedShape || shapeKeyValue == behaviorAction) {
            shapeKeyValue = new Action() {
               @Override
               public Object invoke() {
                  return shape;
               }
            };
            composer.k0(shapeKeyValue);
         }

         Object contentColorKey = (Action) shapeKeyValue;
         // Same test for shouldElevate, on bits 10 to 12 against 3072 and 2048.
         boolean changedElevation = (flags & 7168 ^ 3072) > 2048 && composer.g(shouldElevate) || (flags & 3072) == 2048;
         Object elevationValue = composer.O();
         if (changedElevation || elevationValue == behaviorAction) {
            elevationValue = new CardShadow((byte) 4, shouldElevate);
            composer.k0(elevationValue);
         }

         ef2 onTapAction = (ef2) elevationValue;
         boolean changedPalette = composer.f(palette);
         Object paletteValue = composer.O();
         if (changedPalette || paletteValue == behaviorAction) {
            paletteValue = new CardBorderColor(palette, (byte) 0);
            composer.k0(paletteValue);
         }

         Action longPressAction;
         // Only with shapeFlags bit 8 is a v11 built for the sixth glass argument; otherwise null
         // is passed, and that branch still opens and closes its own group.
         if (enabled) {
            composer.a0(-419647442);
            boolean changedInteractionState = (flags & 7168 ^ 3072) > 2048 && composer.g(shouldElevate) || (flags & 3072) == 2048;
            boolean paletteChanged2 = changedInteractionState | composer.f(palette);
            Object interactionStateValue = composer.O();
            if (paletteChanged2 || interactionStateValue == behaviorAction) {
               interactionStateValue = new v11(shouldElevate, palette, (byte) 2);
               composer.k0(interactionStateValue);
            }

            longPressAction = (Action) interactionStateValue;
            composer.p(false);
         } else {
            composer.a0(-419529860);
            composer.p(false);
            longPressAction = null;
         }

         // The DaoTask holding resolvedColor is rebuilt only when that color changes.
         boolean changedBaseLayer = composer.e(resolvedColor);
         Object baseLayerValue = composer.O();
         if (changedBaseLayer || baseLayerValue == behaviorAction) {
            baseLayerValue = new DaoTask((byte) 24, resolvedColor);
            composer.k0(baseLayerValue);
         }

         ef2 baseLayerAction = (ef2) baseLayerValue;

         ComposeModifier result = GlassSurface.glass(
            modifier,
            elevation,
            (Action) contentColorKey,
            onTapAction,
            (Action) paletteValue,
            longPressAction,
            baseLayerAction
         );
         composer.p(false);
         return result;
      }
   }

   public static final ComposeModifier withShape(ComposeModifier modifier, ModifierSpec shape, float size) {
      modifier.getClass();
      shape.getClass();
      return LayoutBuilder.g(modifier, new PressScaleFactory(shape, size));
   }

   static {
      // Read once when the class loads: SDK 32 gives hasApi31 true and hasApi33 false.
      int apiLevel = Build.VERSION.SDK_INT;
      hasApi33 = apiLevel >= 33;
      hasApi31 = apiLevel >= 31;
   }

   public static final void drawSurfaceGlow(ComposeModifier modifier, ug2 composer, int flags) {
      composer.c0(-838131282);
      // changedFlags keeps the caller's flags for the restart below, before bit 4 (modifier
      // changed per composer.f) or bit 2 is added.
      int changedFlags = flags;
      if (composer.f(modifier)) {
         flags |= 4;
      } else {
         flags |= 2;
      }

      // R gets bit 0 of flags and whether bits 0 and 1 differ from 2; flags 2 gives 0 and false.
      // When R returns false, U runs instead of drawing.
      if (composer.R(flags & 1, (flags & 3) != 2)) {
         Style2Palette palette = Theme.b(composer);
         int durationMillis = 28000;
         // The animated value goes from 0 to 6.2831855 over 28000 ms using uq1.b.
         ComposeState positionAnim = ViewModelLookup.B(
            ViewModelLookup.z0("ambient", composer, 0),
            0.0F,
            6.2831855F,
            StatementInserter.newRestartFlow(
               StatementInserter.createLazyState(durationMillis, 0, uq1.b, 2),
               null,
               6
            ),
            "t",
            composer,
            28728,
            0
         );

         boolean darkPalette = palette.m;
         // palette.m selects between two sets of four color constants, each passed through
         // AssetLookup.h.
         long glowColor1 = AssetLookup.h(darkPalette ? 4279177488L : 4294440690L);
         long glowColor2 = AssetLookup.h(darkPalette ? 4280105520L : 4292208348L);
         long glowColor3 = AssetLookup.h(darkPalette ? 4280952352L : 4294173906L);
         long glowColor4 = AssetLookup.h(darkPalette ? 4279705629L : 4293127407L);

         ComposeModifier drawingModifier = modifier.d(SizeModifiers.c);

         // Separate |= steps make every e and f call run and record its input, even after an
         // earlier one reports a change.
         boolean glowChanged = composer.e(glowColor1);
         glowChanged |= composer.e(glowColor2);
         glowChanged |= composer.f(positionAnim);
         glowChanged |= composer.e(glowColor3);
         glowChanged |= composer.e(glowColor4);

         Object glowConfig = composer.O();
         if (glowChanged || glowConfig == j01.a) {
            glowConfig = new SurfaceGlowDrawing(glowColor1, glowColor2, glowColor3, glowColor4, positionAnim);
            composer.k0(glowConfig);
         }
         AssetLookup.e(0, (ef2) glowConfig, composer, drawingModifier);
      } else {
         composer.U();
      }

      // t() ends the group opened by c0; when it returns a scope, a DrawSurfaceGlowRestart with
      // the modifier and the caller's original flags is registered through d.
      hr4 endRestartGroup = composer.t();
      if (endRestartGroup != null) {
         endRestartGroup.d(new DrawSurfaceGlowRestart(modifier, changedFlags, (byte) 1));
      }
   }

   public static final void drawGradientEdge(xo1 drawScope, long color, float outerRadius, float innerRadius, float adjustedSize) {
      // Two stops: color, then the value mv0.b builds from color with 0.0.
      mv0[] colorArray = new mv0[2];
      colorArray[0] = new mv0(color);
      long transparentColor = mv0.b(0.0F, color);
      colorArray[1] = new mv0(transparentColor);
      List gradientColors = StatementInserter.listOf(colorArray);

      // Packs outerRadius bits high and innerRadius bits low, masking the low int so its sign bit
      // does not fill the high half; 1.0F and 2.0F give 0x3F80000040000000.
      long gradientCenter = (long) Float.floatToRawIntBits(outerRadius) << 32 | (Float.floatToRawIntBits(innerRadius) & 0xFFFFFFFFL);
      RadialGradientBrush gradientBrush = new RadialGradientBrush(gradientColors, null, gradientCenter, adjustedSize);

      long centerXBits = Float.floatToRawIntBits(outerRadius);
      // Rebuilds the same packed pair for the draw call, so brush and draw share one value.
      drawScope.v(gradientBrush, adjustedSize, Float.floatToRawIntBits(innerRadius) & 0xFFFFFFFFL | centerXBits << 32, FillStyle.INSTANCE);
   }

   /**
    * Bit 1 of size sets xOffsetTween to 0 and bit 2 lowers heightOffset from 20 to 14; size 3
    * gives yh2(0, 14.0).
    */
   public static ComposeModifier withOffset(ComposeModifier modifier, int xOffsetTween, int size) {
      float heightOffset = 20.0F;
      if ((size & 1) != 0) {
         xOffsetTween = 0;
      }

      if ((size & 2) != 0) {
         heightOffset = 14.0F;
      }

      modifier.getClass();
      return LayoutBuilder.g(modifier, new yh2(xOffsetTween, heightOffset));
   }
}
