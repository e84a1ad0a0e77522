/*
 * Produces a value chosen by the byte given at construction: create() switches on that byte and
 * returns a state holder, a counter, a shared singleton, null, the default locale's country code,
 * a serializer adapter, or a map from names to icons. The icon map is assembled by createIconMap,
 * which pairs 23 lowercase names with vector icons. Ten of those icons are drawn here from path
 * commands and stored in static fields on other classes, so later calls reuse them. The other
 * thirteen come from getter calls. The only shared state is those static icon fields; the kind
 * field never changes after construction, and no call order is required.
 */
package unnamed;

import ai.welneren.sync.RelayClient;
import ai.welneren.sync.RelayClientPageCompanion;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Each instance is bound to one kind for its whole life, so repeated create() calls on the same
 * object always go through the same branch of the switch.
 */
public final class IconFactory implements Action {
   /**
    * Selector read by create(). Values 0 to 28 have their own case except 26; every other byte,
    * including negative ones, falls to the default branch.
    */
   public final byte kind;

   public IconFactory(final byte b) {
      // The value is stored without a range check, so an unknown kind shows up only when create()
      // returns the fallback value.
      this.kind = b;
   }

   @Override
   public final Object create() {
      // Copied into a local before the switch; the field is final, so the copy and the field
      // always agree.
      final byte kind = this.kind;
      int i = 0;
      String s = "";
      // Shared singleton returned as-is by kinds 0, 3, 4, 19 and 22, so callers of those kinds all
      // receive the same object rather than a new one.
      final Unit2 a = Unit2.INSTANCE;
      // A switch matches by value, so the high-to-low order of the cases has no effect. Several
      // kinds yield the same kind of result, for example 14, 15, 16, 23 and 24 all pass false to
      // createStateHolder. Kind 26 has no case of its own.
      switch (kind) {
         default: {
            // Reached for kind 26, for any kind above 28 and for any negative kind, e.g. new
            // IconFactory((byte) -1).create().
            return FallbackValue.INSTANCE;
         }
         // Kinds 7, 10, 27 and 28 return null, so callers using those kinds must handle a null
         // result.
         case 28: {
            return null;
         }
         case 27: {
            return null;
         }
         case 25: {
            // Passes null here, where the other createStateHolder cases pass false or an empty
            // string.
            return AppUiUtils.createStateHolder(null);
         }
         case 24: {
            return AppUiUtils.createStateHolder(false);
         }
         case 23: {
            return AppUiUtils.createStateHolder(false);
         }
         case 22: {
            return a;
         }
         case 21: {
            // The Pair array is rebuilt on every call; only the drawn vectors behind it are cached
            // across calls.
            return createIconMap();
         }
         case 20: {
            // Starts at 0.0f; compare kind 8, whose int holder starts at 0, and kind 9, whose long
            // holder starts at 1.
            return new FloatHolder(0.0f);
         }
         case 19: {
            return a;
         }
         case 18: {
            return new SimpleState();
         }
         case 17: {
            // The counter starts at 1, not 0.
            return new Counter(1);
         }
         case 16: {
            return AppUiUtils.createStateHolder(false);
         }
         case 15: {
            return AppUiUtils.createStateHolder(false);
         }
         case 14: {
            return AppUiUtils.createStateHolder(false);
         }
         case 13: {
            // Kinds 12 and 13 both pass an empty string.
            return AppUiUtils.createStateHolder("");
         }
         case 12: {
            return AppUiUtils.createStateHolder("");
         }
         case 11: {
            return new SimpleStore();
         }
         case 10: {
            return null;
         }
         case 9: {
            return new LongHolder(1L);
         }
         case 8: {
            return new IntHolder(0);
         }
         case 7: {
            return null;
         }
         case 6: {
            // A new LinkedHashMap is made on each call, so holders from separate calls never start
            // from the same map instance, and iteration follows insertion order.
            return new MapHolder(new LinkedHashMap<>());
         }
         case 5: {
            return ComposeSupportJoins.rippleConfiguration();
         }
         case 4: {
            return a;
         }
         case 3: {
            return a;
         }
         case 2: {
            final RelayClientPageCompanion companion = RelayClient.Page.Companion;
            // Wraps the single generated serializer object for RelayClient.Item, so every adapter
            // made here delegates to that same serializer.
            return new SerializerAdapter(RelayClient.Item.$serializer.INSTANCE);
         }
         case 1: {
            // Read at call time from the JVM default locale, e.g. "US" for en_US.
            // Locale.getCountry returns an empty string when the default locale has no country,
            // and a later change of the default locale changes what this case returns.
            return Locale.getDefault().getCountry();
         }
         case 0: {
            return a;
         }
      }
   }

   // Builds the outlined icons by name, creating and caching each vector on first use.
   private final Object createIconMap() {
      // The pairs are created in the same order they are later placed in the array: badge at index
      // 0 through person_outline at index 22. Icons fetched through getters, like this one, are
      // used exactly as returned, with no null check here.
      final Arrangement2 badgeIcon = AccountIcons.getBadgeIcon();
      final Pair badge = new Pair("badge", badgeIcon);
      // Cache pattern used for each drawn icon: read a static field, build the vector only when
      // that field is null, then write it back. After the first call the path code below is
      // skipped. The field belongs to another class, so anything that sets it elsewhere changes
      // which vector this map holds under the name "public".
      Arrangement2 publicIcon = AppUtils.secondaryComposable;
      if (publicIcon == null) {
         // The name argument changes per icon, but the four 24.0f values and the trailing
         // arguments are the same for every icon built in this method. All path coordinates below
         // fall within the 0 to 24 range.
         final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Public", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
         final int fillType = VectorDefaults.botClr;
         final SolidBrush brush = new SolidBrush(ColorPalette.Black4p0FcaU);
         // Outer circle: from (12,2) the first curve ends at (2,12), and the reflective curves
         // continue to (12,22) and (22,12). The last one returns to (12,2), giving a circle of
         // radius 10 centred on (12,12).
         final PathParser path = Paths.startAt(12.0f, 2.0f);
         path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
         path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
         path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
         path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
         path.close();
         // Relative steps add to the last point. From (4,12) the curve ends at (4.21,10.22), the
         // line goes to (8.99,15), and then it moves down 1 to (8.99,16), curves to (10.99,18) and
         // moves down 1.93 to (10.99,19.93).
         path.moveTo(4.0f, 12.0f);
         path.curveToRelative(0.0f, -0.61f, 0.08f, -1.21f, 0.21f, -1.78f);
         path.lineTo(8.99f, 15.0f);
         path.verticalLineToRelative(1.0f);
         path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
         path.verticalLineToRelative(1.93f);
         path.curveTo(7.06f, 19.43f, 4.0f, 16.07f, 4.0f, 12.0f);
         path.close();
         path.moveTo(17.89f, 17.4f);
         path.curveToRelative(-0.26f, -0.81f, -1.0f, -1.4f, -1.9f, -1.4f);
         path.horizontalLineToRelative(-1.0f);
         path.verticalLineToRelative(-3.0f);
         path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
         path.horizontalLineToRelative(-6.0f);
         path.verticalLineToRelative(-2.0f);
         path.horizontalLineToRelative(2.0f);
         path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
         path.lineTo(10.99f, 7.0f);
         path.horizontalLineToRelative(2.0f);
         path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
         path.verticalLineToRelative(-0.41f);
         path.curveTo(17.92f, 5.77f, 20.0f, 8.65f, 20.0f, 12.0f);
         path.curveToRelative(0.0f, 2.08f, -0.81f, 3.98f, -2.11f, 5.4f);
         path.close();
         // Adds the finished node list with a solid brush of the shared colour and the same fixed
         // trailing arguments as every other addPath call in this method.
         ImageVectorBuilder.addPath(builder, path.nodes, brush, null, 1.0f, 0, 2, 1.0f);
         publicIcon = builder.build();
         // The vector is stored only after build() succeeds, so a failure while drawing leaves the
         // field null and the next call tries again.
         AppUtils.secondaryComposable = publicIcon;
      }
      final Pair publicEntry = new Pair("public", publicIcon);
      Arrangement2 flightIcon = UiCompatUtils.cachedIconB;
      if (flightIcon == null) {
         // One closed outline, symmetric about x = 11.5: the wing tips sit at x = 21 and x = 2,
         // each 9.5 units from that axis.
         final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Flight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
         final int fillType = VectorDefaults.botClr;
         final SolidBrush brush = new SolidBrush(ColorPalette.Black4p0FcaU);
         final PathParser path = new PathParser();
         path.moveTo(21.0f, 16.0f);
         path.verticalLineToRelative(-2.0f);
         // From (21,14), lineToRelative(-8,-5) lands on (13,9). The nose curve then reaches
         // (11.5,2) and (10,3.5), and the left half mirrors the right one down to the tail at
         // (8,22) and (15,22).
         path.lineToRelative(-8.0f, -5.0f);
         path.verticalLineTo(3.5f);
         path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
         path.reflectiveCurveTo(10.0f, 2.67f, 10.0f, 3.5f);
         path.verticalLineTo(9.0f);
         path.lineToRelative(-8.0f, 5.0f);
         path.verticalLineToRelative(2.0f);
         path.lineToRelative(8.0f, -2.5f);
         path.verticalLineTo(19.0f);
         path.lineToRelative(-2.0f, 1.5f);
         path.verticalLineTo(22.0f);
         path.lineToRelative(3.5f, -1.0f);
         path.lineToRelative(3.5f, 1.0f);
         path.verticalLineToRelative(-1.5f);
         path.lineTo(13.0f, 19.0f);
         path.verticalLineToRelative(-5.5f);
         // The last relative line goes from (13,13.5) by (8,2.5) to (21,16), the starting point,
         // so close adds no visible edge.
         path.lineToRelative(8.0f, 2.5f);
         path.close();
         ImageVectorBuilder.addPath(builder, path.nodes, brush, null, 1.0f, 0, 2, 1.0f);
         flightIcon = builder.build();
         UiCompatUtils.cachedIconB = flightIcon;
      }
      final Pair flight = new Pair("flight", flightIcon);
      Arrangement2 confirmationIcon = TicketIcons.cachedConfirmationNumberIcon;
      if (confirmationIcon == null) {
         final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ConfirmationNumber", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
         final int fillType = VectorDefaults.botClr;
         final SolidBrush brush = new SolidBrush(ColorPalette.Black4p0FcaU);
         final PathParser path = new PathParser();
         // Ticket outline with a notch on each side. The left notch runs from (2.01,10) through a
         // curve to (4,12) and back out to (2,14). The right one runs from (22,14) in to (20,12)
         // and out to (22,10), where the path began.
         path.moveTo(22.0f, 10.0f);
         path.lineTo(22.0f, 6.0f);
         path.curveToRelative(0.0f, -1.11f, -0.9f, -2.0f, -2.0f, -2.0f);
         path.lineTo(4.0f, 4.0f);
         path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
         path.verticalLineToRelative(4.0f);
         path.curveToRelative(1.1f, 0.0f, 1.99f, 0.9f, 1.99f, 2.0f);
         path.reflectiveCurveToRelative(-0.89f, 2.0f, -2.0f, 2.0f);
         path.verticalLineToRelative(4.0f);
         path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
         path.horizontalLineToRelative(16.0f);
         path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
         path.verticalLineToRelative(-4.0f);
         path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
         path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
         path.close();
         // The inner border repeats the notches 2 units inward: its side edges sit at x = 20 and x
         // = 4, and each curve bulges in to x = 18 or x = 6.
         path.moveTo(20.0f, 8.54f);
         path.curveToRelative(-1.19f, 0.69f, -2.0f, 1.99f, -2.0f, 3.46f);
         path.reflectiveCurveToRelative(0.81f, 2.77f, 2.0f, 3.46f);
         path.lineTo(20.0f, 18.0f);
         path.lineTo(4.0f, 18.0f);
         path.verticalLineToRelative(-2.54f);
         path.curveToRelative(1.19f, -0.69f, 2.0f, -1.99f, 2.0f, -3.46f);
         path.curveToRelative(0.0f, -1.48f, -0.8f, -2.77f, -1.99f, -3.46f);
         path.lineTo(4.0f, 6.0f);
         path.horizontalLineToRelative(16.0f);
         path.verticalLineToRelative(2.54f);
         path.close();
         // Three 2×2 squares at y = 7, 11 and 15, listed here from the bottom one up. Each is its
         // own closed subpath from (11, y) to (13, y+2).
         path.moveTo(11.0f, 15.0f);
         path.horizontalLineToRelative(2.0f);
         path.verticalLineToRelative(2.0f);
         path.horizontalLineToRelative(-2.0f);
         path.close();
         path.moveTo(11.0f, 11.0f);
         path.horizontalLineToRelative(2.0f);
         path.verticalLineToRelative(2.0f);
         path.horizontalLineToRelative(-2.0f);
         path.close();
         path.moveTo(11.0f, 7.0f);
         path.horizontalLineToRelative(2.0f);
         path.verticalLineToRelative(2.0f);
         path.horizontalLineToRelative(-2.0f);
         path.close();
         ImageVectorBuilder.addPath(builder, path.nodes, brush, null, 1.0f, 0, 2, 1.0f);
         confirmationIcon = builder.build();
         TicketIcons.cachedConfirmationNumberIcon = confirmationIcon;
      }
      final Pair confirmationNumber = new Pair("confirmation_number", confirmationIcon);
      Arrangement2 carIcon = DatabaseHelper.cachedDirectionsCarIcon;
      if (carIcon == null) {
         final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.DirectionsCar", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
         final int fillType = VectorDefaults.botClr;
         // The colour is kept in a local so the two wheel brushes below use the same value as the
         // body brush.
         long black;
         final SolidBrush brush = new SolidBrush(black = ColorPalette.Black4p0FcaU);
         // Body outline traced from the top right: across the roof to (6.5,5), down the left side
         // to (3,20), along the bottom with two feet at y = 21, and up the right side to (21,12).
         // The final lineToRelative(-2.08,-5.99) returns to (18.92,6.01).
         final PathParser path = Paths.startAt(18.92f, 6.01f);
         path.curveTo(18.72f, 5.42f, 18.16f, 5.0f, 17.5f, 5.0f);
         path.horizontalLineToRelative(-11.0f);
         path.curveToRelative(-0.66f, 0.0f, -1.21f, 0.42f, -1.42f, 1.01f);
         path.lineTo(3.0f, 12.0f);
         path.verticalLineToRelative(8.0f);
         path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
         path.horizontalLineToRelative(1.0f);
         path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
         path.verticalLineToRelative(-1.0f);
         path.horizontalLineToRelative(12.0f);
         path.verticalLineToRelative(1.0f);
         path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
         path.horizontalLineToRelative(1.0f);
         path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
         path.verticalLineToRelative(-8.0f);
         path.lineToRelative(-2.08f, -5.99f);
         path.close();
         // Windscreen from (6.85,7) to (17.14,7), then down to y = 10.11 via
         // lineToRelative(1.08,3.11) and back across to x = 5.77.
         path.moveTo(6.85f, 7.0f);
         path.horizontalLineToRelative(10.29f);
         path.lineToRelative(1.08f, 3.11f);
         path.horizontalLineTo(5.77f);
         path.lineTo(6.85f, 7.0f);
         path.close();
         path.moveTo(19.0f, 17.0f);
         path.horizontalLineTo(5.0f);
         path.verticalLineToRelative(-5.0f);
         path.horizontalLineToRelative(14.0f);
         path.verticalLineToRelative(5.0f);
         path.close();
         ImageVectorBuilder.addPath(builder, path.nodes, brush, null, 1.0f, 0, 2, 1.0f);
         // Each wheel is a separate path with its own brush of the same colour, added after the
         // body.
         final SolidBrush leftWheelBrush = new SolidBrush(black);
         final ArrayList leftWheel = new ArrayList<>(32);
         // From (7.5,14.5), a relative move of -1.5 in x gives (6,14.5). The two arcs of radius
         // 1.5 step +3 and then -3 in x, meeting at (9,14.5) and returning to (6,14.5), so
         // together they trace a full circle centred on (7.5,14.5).
         leftWheel.add(new FloatPoint(7.5f, 14.5f));
         leftWheel.add(new RelativeMove(-1.5f, 0.0f));
         leftWheel.add(new RelativeArc(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
         leftWheel.add(new RelativeArc(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
         ImageVectorBuilder.addPath(builder, leftWheel, leftWheelBrush, null, 1.0f, 0, 2, 1.0f);
         final SolidBrush rightWheelBrush = new SolidBrush(black);
         final ArrayList rightWheel = new ArrayList<>(32);
         // The same circle shifted 9 units right, centred on (16.5,14.5).
         rightWheel.add(new FloatPoint(16.5f, 14.5f));
         rightWheel.add(new RelativeMove(-1.5f, 0.0f));
         rightWheel.add(new RelativeArc(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
         rightWheel.add(new RelativeArc(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
         ImageVectorBuilder.addPath(builder, rightWheel, rightWheelBrush, null, 1.0f, 0, 2, 1.0f);
         carIcon = builder.build();
         DatabaseHelper.cachedDirectionsCarIcon = carIcon;
      }
      final Pair directionsCar = new Pair("directions_car", carIcon);
      Arrangement2 medicalIcon = SharedHelpers.cachedIconZ;
      if (medicalIcon == null) {
         final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.MedicalServices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
         final int fillType = VectorDefaults.botClr;
         long black;
         final SolidBrush brush = new SolidBrush(black = ColorPalette.Black4p0FcaU);
         // Bag outline, the handle gap from (10,4) to (14,6), and the inner rectangle from (4,8)
         // to (20,20) are three closed subpaths of a single path.
         final PathParser path = new PathParser();
         path.moveTo(20.0f, 6.0f);
         path.horizontalLineToRelative(-4.0f);
         path.verticalLineTo(4.0f);
         path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
         path.horizontalLineToRelative(-4.0f);
         path.curveTo(8.9f, 2.0f, 8.0f, 2.9f, 8.0f, 4.0f);
         path.verticalLineToRelative(2.0f);
         path.horizontalLineTo(4.0f);
         path.curveTo(2.9f, 6.0f, 2.0f, 6.9f, 2.0f, 8.0f);
         path.verticalLineToRelative(12.0f);
         path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
         path.horizontalLineToRelative(16.0f);
         path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
         path.verticalLineTo(8.0f);
         path.curveTo(22.0f, 6.9f, 21.1f, 6.0f, 20.0f, 6.0f);
         path.close();
         path.moveTo(10.0f, 4.0f);
         path.horizontalLineToRelative(4.0f);
         path.verticalLineToRelative(2.0f);
         path.horizontalLineToRelative(-4.0f);
         path.verticalLineTo(4.0f);
         path.close();
         path.moveTo(20.0f, 20.0f);
         path.horizontalLineTo(4.0f);
         path.verticalLineTo(8.0f);
         path.horizontalLineToRelative(16.0f);
         path.verticalLineTo(20.0f);
         path.close();
         ImageVectorBuilder.addPath(builder, path.nodes, brush, null, 1.0f, 0, 2, 1.0f);
         final SolidBrush crossBrush = new SolidBrush(black);
         // A plus sign spanning x from 8 to 16 and y from 10 to 18, with arms 2 units wide, drawn
         // with relative lines: (13,10), (11,10), (11,13), (8,13) and so on to (13,13). The close
         // supplies the last edge back to (13,10).
         final PathParser cross = new PathParser();
         cross.moveTo(13.0f, 10.0f);
         cross.lineToRelative(-2.0f, 0.0f);
         cross.lineToRelative(0.0f, 3.0f);
         cross.lineToRelative(-3.0f, 0.0f);
         cross.lineToRelative(0.0f, 2.0f);
         cross.lineToRelative(3.0f, 0.0f);
         cross.lineToRelative(0.0f, 3.0f);
         cross.lineToRelative(2.0f, 0.0f);
         cross.lineToRelative(0.0f, -3.0f);
         cross.lineToRelative(3.0f, 0.0f);
         cross.lineToRelative(0.0f, -2.0f);
         cross.lineToRelative(-3.0f, 0.0f);
         cross.close();
         ImageVectorBuilder.addPath(builder, cross.nodes, crossBrush, null, 1.0f, 0, 2, 1.0f);
         medicalIcon = builder.build();
         SharedHelpers.cachedIconZ = medicalIcon;
      }
      final Pair medicalServices = new Pair("medical_services", medicalIcon);
      // Like every icon from a getter, this one is neither cached nor built by this method.
      final Arrangement2 favoriteIcon = TaskRunner.getFavoriteIcon();
      final Pair favorite = new Pair("favorite", favoriteIcon);
      // The shape matches directions_car except for a few small details. The body uses absolute
      // curveTo and lineTo calls, and the windscreen's right edge rises 3.0 rather than 3.11,
      // ending at x = 5.81 instead of 5.77. This icon is built and cached in its own field, so the
      // two entries are separate vectors.
      Arrangement2 carFilledIcon = BlockingUtils.cachedDirectionsCarFilledIcon;
      if (carFilledIcon == null) {
         final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.DirectionsCarFilled", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
         final int fillType = VectorDefaults.botClr;
         long black;
         final SolidBrush brush = new SolidBrush(black = ColorPalette.Black4p0FcaU);
         final PathParser path = Paths.startAt(18.92f, 6.01f);
         path.curveTo(18.72f, 5.42f, 18.16f, 5.0f, 17.5f, 5.0f);
         path.horizontalLineToRelative(-11.0f);
         path.curveTo(5.84f, 5.0f, 5.29f, 5.42f, 5.08f, 6.01f);
         path.lineTo(3.0f, 12.0f);
         path.verticalLineToRelative(8.0f);
         path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
         path.horizontalLineToRelative(1.0f);
         path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
         path.verticalLineToRelative(-1.0f);
         path.horizontalLineToRelative(12.0f);
         path.verticalLineToRelative(1.0f);
         path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
         path.horizontalLineToRelative(1.0f);
         path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
         path.verticalLineToRelative(-8.0f);
         path.lineTo(18.92f, 6.01f);
         path.close();
         path.moveTo(6.85f, 7.0f);
         path.horizontalLineToRelative(10.29f);
         path.lineToRelative(1.04f, 3.0f);
         path.horizontalLineTo(5.81f);
         path.lineTo(6.85f, 7.0f);
         path.close();
         path.moveTo(19.0f, 17.0f);
         path.horizontalLineTo(5.0f);
         path.verticalLineToRelative(-5.0f);
         path.horizontalLineToRelative(14.0f);
         path.verticalLineTo(17.0f);
         path.close();
         ImageVectorBuilder.addPath(builder, path.nodes, brush, null, 1.0f, 0, 2, 1.0f);
         final SolidBrush leftWheelBrush = new SolidBrush(black);
         final ArrayList leftWheel = new ArrayList<>(32);
         leftWheel.add(new FloatPoint(7.5f, 14.5f));
         leftWheel.add(new RelativeMove(-1.5f, 0.0f));
         leftWheel.add(new RelativeArc(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
         leftWheel.add(new RelativeArc(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
         ImageVectorBuilder.addPath(builder, leftWheel, leftWheelBrush, null, 1.0f, 0, 2, 1.0f);
         final SolidBrush rightWheelBrush = new SolidBrush(black);
         final ArrayList rightWheel = new ArrayList<>(32);
         rightWheel.add(new FloatPoint(16.5f, 14.5f));
         rightWheel.add(new RelativeMove(-1.5f, 0.0f));
         rightWheel.add(new RelativeArc(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
         rightWheel.add(new RelativeArc(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
         ImageVectorBuilder.addPath(builder, rightWheel, rightWheelBrush, null, 1.0f, 0, 2, 1.0f);
         carFilledIcon = builder.build();
         BlockingUtils.cachedDirectionsCarFilledIcon = carFilledIcon;
      }
      final Pair directionsCarFilled = new Pair("directions_car_filled", carFilledIcon);
      Arrangement2 carCrashIcon = BlockingUtils.cachedCarCrashIcon;
      if (carCrashIcon == null) {
         final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CarCrash", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
         final int fillType = VectorDefaults.botClr;
         final SolidBrush brush = new SolidBrush(ColorPalette.Black4p0FcaU);
         // Circle of radius 5 centred on (18,6). Inside it are two small rectangles, (17.5,3) to
         // (18.5,7) and (17.5,8) to (18.5,9).
         final PathParser path = Paths.startAt(18.0f, 1.0f);
         path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
         path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
         path.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
         path.reflectiveCurveTo(20.76f, 1.0f, 18.0f, 1.0f);
         path.close();
         path.moveTo(18.5f, 7.0f);
         path.horizontalLineToRelative(-1.0f);
         path.verticalLineTo(3.0f);
         path.horizontalLineToRelative(1.0f);
         path.verticalLineTo(7.0f);
         path.close();
         path.moveTo(18.5f, 8.0f);
         path.verticalLineToRelative(1.0f);
         path.horizontalLineToRelative(-1.0f);
         path.verticalLineTo(8.0f);
         path.horizontalLineTo(18.5f);
         path.close();
         // Left headlight: a circle of radius 1.5 around (7.5,13.5), drawn with one curve and
         // three reflective curves.
         path.moveTo(6.0f, 13.5f);
         path.curveTo(6.0f, 12.67f, 6.67f, 12.0f, 7.5f, 12.0f);
         path.reflectiveCurveTo(9.0f, 12.67f, 9.0f, 13.5f);
         path.reflectiveCurveTo(8.33f, 15.0f, 7.5f, 15.0f);
         path.reflectiveCurveTo(6.0f, 14.33f, 6.0f, 13.5f);
         path.close();
         // The car body starts at (19,12.93), just below the circle. It runs down the right side
         // to y = 20, across the bottom and up the left side, then over the roof at y = 4 and back
         // through (5,11) to (19,16) and (19,12.93).
         path.moveTo(19.0f, 12.93f);
         path.curveToRelative(0.65f, -0.09f, 1.34f, -0.28f, 2.0f, -0.6f);
         path.horizontalLineToRelative(0.0f);
         path.verticalLineTo(19.0f);
         path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
         path.horizontalLineToRelative(-1.0f);
         path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
         path.verticalLineToRelative(-1.0f);
         path.horizontalLineTo(6.0f);
         path.verticalLineToRelative(1.0f);
         path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
         path.horizontalLineTo(4.0f);
         path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
         path.verticalLineToRelative(-8.0f);
         path.lineToRelative(2.08f, -5.99f);
         path.curveTo(5.29f, 4.42f, 5.84f, 4.0f, 6.5f, 4.0f);
         path.lineToRelative(4.79f, 0.0f);
         path.curveTo(11.1f, 4.63f, 11.0f, 5.31f, 11.0f, 6.0f);
         path.horizontalLineTo(6.85f);
         path.lineTo(5.81f, 9.0f);
         path.horizontalLineToRelative(5.86f);
         path.verticalLineToRelative(0.0f);
         path.curveToRelative(0.36f, 0.75f, 0.84f, 1.43f, 1.43f, 2.0f);
         path.lineTo(5.0f, 11.0f);
         path.verticalLineToRelative(5.0f);
         path.horizontalLineToRelative(14.0f);
         path.lineTo(19.0f, 12.93f);
         path.close();
         // Right headlight, clipped by the circle's edge. From (17.91,13) a curve reaches
         // (15.38,12.49), and the round part then passes (15,13.5), (16.5,15) and (18,13.5) before
         // the last curve ends back at (17.91,13).
         path.moveTo(17.91f, 13.0f);
         path.curveToRelative(-0.89f, -0.01f, -1.74f, -0.19f, -2.53f, -0.51f);
         path.curveTo(15.15f, 12.76f, 15.0f, 13.11f, 15.0f, 13.5f);
         path.curveToRelative(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
         path.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f);
         path.curveTo(18.0f, 13.32f, 17.97f, 13.16f, 17.91f, 13.0f);
         path.close();
         ImageVectorBuilder.addPath(builder, path.nodes, brush, null, 1.0f, 0, 2, 1.0f);
         carCrashIcon = builder.build();
         BlockingUtils.cachedCarCrashIcon = carCrashIcon;
      }
      final Pair carCrash = new Pair("car_crash", carCrashIcon);
      Arrangement2 homeWorkIcon = UiCompatUtils.cachedIconD;
      if (homeWorkIcon == null) {
         final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.HomeWork", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
         final int fillType = VectorDefaults.botClr;
         long black;
         // The colour is kept so the three windows and the right building outline, each a separate
         // path, share it with the house.
         final SolidBrush brush = new SolidBrush(black = ColorPalette.Black4p0FcaU);
         final PathParser path = new PathParser();
         // House outline: (1,11) down to (1,21), along the bottom with a door gap between x = 7
         // and x = 9, up to (15,11), then over the roof apex at (8,6) and back to (1,11).
         path.moveTo(1.0f, 11.0f);
         path.verticalLineToRelative(10.0f);
         path.horizontalLineToRelative(6.0f);
         path.verticalLineToRelative(-5.0f);
         path.horizontalLineToRelative(2.0f);
         path.verticalLineToRelative(5.0f);
         path.horizontalLineToRelative(6.0f);
         path.verticalLineTo(11.0f);
         path.lineTo(8.0f, 6.0f);
         path.lineTo(1.0f, 11.0f);
         path.close();
         path.moveTo(13.0f, 19.0f);
         path.horizontalLineToRelative(-2.0f);
         path.verticalLineToRelative(-5.0f);
         path.horizontalLineTo(5.0f);
         path.verticalLineToRelative(5.0f);
         path.horizontalLineTo(3.0f);
         path.verticalLineToRelative(-6.97f);
         path.lineToRelative(5.0f, -3.57f);
         path.lineToRelative(5.0f, 3.57f);
         path.verticalLineTo(19.0f);
         path.close();
         ImageVectorBuilder.addPath(builder, path.nodes, brush, null, 1.0f, 0, 2, 1.0f);
         final SolidBrush topWindowBrush = new SolidBrush(black);
         final ArrayList topWindow = new ArrayList<>(32);
         // Each window starts at x = 17 and goes right 2, down 2, left 2, then closes. The top one
         // spans (17,7) to (19,9), and the middle and bottom ones sit 4 and 8 units lower.
         topWindow.add(new FloatPoint(17.0f, 7.0f));
         topWindow.add(new RelativeHorizontalLine(2.0f));
         topWindow.add(new RelativeVerticalLine(2.0f));
         topWindow.add(new RelativeHorizontalLine(-2.0f));
         // The same CloseNode.INSTANCE object ends all three window node lists.
         final CloseNode close = CloseNode.INSTANCE;
         topWindow.add(close);
         ImageVectorBuilder.addPath(builder, topWindow, topWindowBrush, null, 1.0f, 0, 2, 1.0f);
         final SolidBrush middleWindowBrush = new SolidBrush(black);
         final ArrayList middleWindow = new ArrayList<>(32);
         middleWindow.add(new FloatPoint(17.0f, 11.0f));
         middleWindow.add(new RelativeHorizontalLine(2.0f));
         middleWindow.add(new RelativeVerticalLine(2.0f));
         middleWindow.add(new RelativeHorizontalLine(-2.0f));
         middleWindow.add(close);
         ImageVectorBuilder.addPath(builder, middleWindow, middleWindowBrush, null, 1.0f, 0, 2, 1.0f);
         final SolidBrush bottomWindowBrush = new SolidBrush(black);
         final ArrayList bottomWindow = new ArrayList<>(32);
         bottomWindow.add(new FloatPoint(17.0f, 15.0f));
         bottomWindow.add(new RelativeHorizontalLine(2.0f));
         bottomWindow.add(new RelativeVerticalLine(2.0f));
         bottomWindow.add(new RelativeHorizontalLine(-2.0f));
         bottomWindow.add(close);
         ImageVectorBuilder.addPath(builder, bottomWindow, bottomWindowBrush, null, 1.0f, 0, 2, 1.0f);
         final SolidBrush outlineBrush = new SolidBrush(black);
         final PathParser outline = new PathParser();
         // Right building: from (10,3) down to (10,4.97), across to (12,6.4), up to (12,5), right
         // to (21,5), down to (21,19), left to (17,19), down to (17,21), right to (23,21), up to
         // (23,3), and closed back to (10,3).
         outline.moveTo(10.0f, 3.0f);
         outline.lineToRelative(0.0f, 1.97f);
         outline.lineToRelative(2.0f, 1.43f);
         outline.lineToRelative(0.0f, -1.4f);
         outline.lineToRelative(9.0f, 0.0f);
         outline.lineToRelative(0.0f, 14.0f);
         outline.lineToRelative(-4.0f, 0.0f);
         outline.lineToRelative(0.0f, 2.0f);
         outline.lineToRelative(6.0f, 0.0f);
         outline.lineToRelative(0.0f, -18.0f);
         outline.close();
         ImageVectorBuilder.addPath(builder, outline.nodes, outlineBrush, null, 1.0f, 0, 2, 1.0f);
         homeWorkIcon = builder.build();
         UiCompatUtils.cachedIconD = homeWorkIcon;
      }
      final Pair homeWork = new Pair("home_work", homeWorkIcon);
      Arrangement2 umbrellaIcon = AppUiUtils.cachedIconX;
      if (umbrellaIcon == null) {
         final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Umbrella", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
         final int fillType = VectorDefaults.botClr;
         final SolidBrush brush = new SolidBrush(ColorPalette.Black4p0FcaU);
         final PathParser path = new PathParser();
         // The outer shape starts at (14.5,6.92) and rises to the hook at the top, whose arcs
         // reach y = 1. It then goes out to the canopy corners at (6,6.07) and (18,6.07), with the
         // tip at (12,22).
         path.moveTo(14.5f, 6.92f);
         path.lineTo(13.0f, 5.77f);
         path.verticalLineTo(3.88f);
         path.verticalLineTo(3.4f);
         path.curveToRelative(0.0f, -0.26f, 0.22f, -0.48f, 0.5f, -0.48f);
         path.curveToRelative(0.28f, 0.0f, 0.5f, 0.21f, 0.5f, 0.48f);
         path.verticalLineTo(4.0f);
         path.horizontalLineToRelative(2.0f);
         path.verticalLineTo(3.4f);
         path.curveTo(16.0f, 2.07f, 14.88f, 1.0f, 13.5f, 1.0f);
         path.curveTo(12.12f, 1.0f, 11.0f, 2.07f, 11.0f, 3.4f);
         path.verticalLineToRelative(0.48f);
         path.verticalLineToRelative(1.89f);
         path.lineTo(9.5f, 6.92f);
         path.lineTo(6.0f, 6.07f);
         path.lineToRelative(5.05f, 15.25f);
         path.curveTo(11.2f, 21.77f, 11.6f, 22.0f, 12.0f, 22.0f);
         path.reflectiveCurveToRelative(0.8f, -0.23f, 0.95f, -0.69f);
         path.lineTo(18.0f, 6.07f);
         path.lineTo(14.5f, 6.92f);
         path.close();
         // Two inner triangles on either side of x = 12: the right one spans x from 13 to 14.96
         // and the left one x from 9.03 to 11, and both reach down to y = 14.8.
         path.moveTo(13.28f, 8.5f);
         path.lineToRelative(0.76f, 0.58f);
         path.lineToRelative(0.92f, -0.23f);
         path.lineTo(13.0f, 14.8f);
         path.verticalLineTo(8.29f);
         path.lineTo(13.28f, 8.5f);
         path.close();
         path.moveTo(9.96f, 9.09f);
         path.lineToRelative(0.76f, -0.58f);
         path.lineTo(11.0f, 8.29f);
         path.verticalLineToRelative(6.51f);
         path.lineTo(9.03f, 8.86f);
         path.lineTo(9.96f, 9.09f);
         path.close();
         ImageVectorBuilder.addPath(builder, path.nodes, brush, null, 1.0f, 0, 2, 1.0f);
         umbrellaIcon = builder.build();
         AppUiUtils.cachedIconX = umbrellaIcon;
      }
      final Pair umbrella = new Pair("umbrella", umbrellaIcon);
      Arrangement2 healthIcon = TaskRunner.cachedHealthAndSafetyIcon;
      if (healthIcon == null) {
         final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.HealthAndSafety", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
         final int fillType = VectorDefaults.botClr;
         final SolidBrush brush = new SolidBrush(ColorPalette.Black4p0FcaU);
         final PathParser path = new PathParser();
         // First a plus sign from (8,7.5) to (16,15.5) with arms 3 units wide. Then the outer
         // shield, with its top at (12,2) and its bottom at (12,22). Then the inner shield, whose
         // sides are at x = 6 and 18 and whose bottom point is at (12,19.92).
         path.moveTo(10.5f, 13.0f);
         path.horizontalLineTo(8.0f);
         path.verticalLineToRelative(-3.0f);
         path.horizontalLineToRelative(2.5f);
         path.verticalLineTo(7.5f);
         path.horizontalLineToRelative(3.0f);
         path.verticalLineTo(10.0f);
         path.horizontalLineTo(16.0f);
         path.verticalLineToRelative(3.0f);
         path.horizontalLineToRelative(-2.5f);
         path.verticalLineToRelative(2.5f);
         path.horizontalLineToRelative(-3.0f);
         path.verticalLineTo(13.0f);
         path.close();
         path.moveTo(12.0f, 2.0f);
         path.lineTo(4.0f, 5.0f);
         path.verticalLineToRelative(6.09f);
         path.curveToRelative(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f);
         path.curveToRelative(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f);
         path.verticalLineTo(5.0f);
         path.lineTo(12.0f, 2.0f);
         path.close();
         path.moveTo(18.0f, 11.09f);
         path.curveToRelative(0.0f, 4.0f, -2.55f, 7.7f, -6.0f, 8.83f);
         path.curveToRelative(-3.45f, -1.13f, -6.0f, -4.82f, -6.0f, -8.83f);
         path.verticalLineToRelative(-4.7f);
         path.lineToRelative(6.0f, -2.25f);
         path.lineToRelative(6.0f, 2.25f);
         path.verticalLineTo(11.09f);
         path.close();
         ImageVectorBuilder.addPath(builder, path.nodes, brush, null, 1.0f, 0, 2, 1.0f);
         healthIcon = builder.build();
         TaskRunner.cachedHealthAndSafetyIcon = healthIcon;
      }
      // Sized for exactly the 23 entries assigned below. Adding an icon means enlarging this
      // array, or the new index throws ArrayIndexOutOfBoundsException; leaving a slot unassigned
      // would pass a null element to mapOf.
      final Pair[] entries = new Pair[23];
      final Pair healthAndSafety = new Pair("health_and_safety", healthIcon);
      // The remaining icons all come from getter calls on other classes.
      final Arrangement2 descriptionIcon = CompositingStrategyNames.getDescriptionIcon();
      final Pair description = new Pair("description", descriptionIcon);
      final Arrangement2 menuBookIcon = AppUiUtils.createMenuBookIcon();
      final Pair menuBook = new Pair("menu_book", menuBookIcon);
      final Arrangement2 portraitIcon = DocumentExpiryUtils.getPortraitIcon();
      final Pair portrait = new Pair("portrait", portraitIcon);
      final Arrangement2 accountIcon = AccountIcons.getAccountCircleIcon();
      final Pair accountCircle = new Pair("account_circle", accountIcon);
      final Arrangement2 childCareIcon = DatabaseHelper.getChildCareIcon();
      final Pair childCare = new Pair("child_care", childCareIcon);
      final Arrangement2 elderlyIcon = ElderlyIcons.getElderlyIcon();
      final Pair elderly = new Pair("elderly", elderlyIcon);
      final Arrangement2 elderlyWomanIcon = Hashes.getElderlyWomanIcon();
      final Pair elderlyWoman = new Pair("elderly_woman", elderlyWomanIcon);
      final Arrangement2 groupIcon = GroupIcons.getGroupIcon();
      final Pair group = new Pair("group", groupIcon);
      final Arrangement2 personIcon = ComposeSupport.getPersonIcon();
      final Pair person = new Pair("person", personIcon);
      final Arrangement2 workIcon = WorkIcons.getWorkIcon();
      final Pair work = new Pair("work", workIcon);
      final Arrangement2 personOutlineIcon = Painting.getPersonOutlineIcon();
      final Pair personOutline = new Pair("person_outline", personOutlineIcon);
      // Indices follow the order in which the pairs were made. All 23 names are distinct, so no
      // key appears twice in the array.
      entries[0] = badge;
      entries[1] = publicEntry;
      entries[2] = flight;
      entries[3] = confirmationNumber;
      entries[4] = directionsCar;
      entries[5] = medicalServices;
      entries[6] = favorite;
      entries[7] = directionsCarFilled;
      entries[8] = carCrash;
      entries[9] = homeWork;
      entries[10] = umbrella;
      entries[11] = healthAndSafety;
      entries[12] = description;
      entries[13] = menuBook;
      entries[14] = portrait;
      entries[15] = accountCircle;
      entries[16] = childCare;
      entries[17] = elderly;
      entries[18] = elderlyWoman;
      entries[19] = group;
      entries[20] = person;
      entries[21] = work;
      entries[22] = personOutline;
      // Every key is a lowercase name with underscores, so lookups must use exactly these
      // spellings, e.g. "directions_car_filled" rather than "DirectionsCarFilled".
      return ComposerSetters.mapOf(entries);
   }
}
