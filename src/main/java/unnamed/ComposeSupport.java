/*
 * Provides static helpers and screen functions for an Android app built on Jetpack Compose. The
 * helpers read typed values out of kotlinx JSON objects, build a JSON object schema, look up
 * strings through the composer's Resources, and do math on two 32-bit halves packed in a long.
 * They also set camera capture request values, find cursor columns and format nanosecond
 * durations. Three outline icons are built on first request and kept in static fields. Most screen
 * functions pull AppServices from the composer and keep state in slots created when the slot read
 * equals j01.a. On the way out they pass composer.t() a restart object or lambda built from their
 * own arguments.
 */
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
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every member except getBounds is static, so the class is used without an instance; getBounds is
 * the only abstract member a subclass must supply.
 */
public abstract class ComposeSupport {

    /** mutableStateOf(value): a new Compose state holding value. */
    public static MutableState2 stateOf(Object value) {
        return new MutableState2(value);
    }

    /** stringResource(id) (vx1.a0). */
    public static String a0(int id, androidx.compose.runtime.Composer composer) {
        return vx1.a0(id, composer);
    }

    /** stringResource(id, formatArgs) (vx1.b0). */
    public static String b0(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return vx1.b0(id, formatArgs, composer);
    }

   /**
    * Each of the three icon fields starts null and is filled by its getter on the first call;
    * after that the getter returns the stored su2 without rebuilding it.
    */
   public static su2 imageIcon;
   public static final int sizeSmallDp = 9;
   public static final int sizeMediumDp = 10;
   public static final int sizeLargeDp = 12;
   public static su2 personIcon;
   public static su2 settingsIcon;

   /**
    * Returns the stored icon if there is one. Otherwise it builds a ru2 named "Outlined.Image"
    * with 24 for size and viewport, records the fixed path steps, and attaches them with the
    * sh5(mv0.b) fill. It then stores builder.b() in imageIcon and returns it.
    */
   public static final su2 getImageIcon() {
      su2 icon = ComposeSupport.imageIcon;
      if (icon != null) {
         return icon;
      } else {
         // The float arguments from here to the ru2.a call are fixed drawing data; changing any of
         // them changes the icon's outline for every caller once it is cached.
         ru2 builder = new ru2("Outlined.Image", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = ra6.a;
         sh5 fill = new sh5(mv0.b);
         hc1 path = new hc1();
         path.j(19.0F, 5.0F);
         path.o(14.0F);
         path.h(5.0F, 19.0F);
         path.h(5.0F, 5.0F);
         path.g(14.0F);
         path.k(0.0F, -2.0F);
         path.h(5.0F, 3.0F);
         path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
         path.o(14.0F);
         path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         path.g(14.0F);
         path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.h(21.0F, 5.0F);
         path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
         path.c();
         path.j(14.14F, 11.86F);
         path.i(-3.0F, 3.87F);
         path.h(9.0F, 13.14F);
         path.h(6.0F, 17.0F);
         path.g(12.0F);
         path.i(-3.86F, -5.14F);
         path.c();
         // ru2.a receives path.b together with the fill, and builder.b() is called only
         // afterwards, so the stored icon contains this path.
         ru2.a(builder, path.b, fill, null, 1.0F, 0, 2, 1.0F);
         return ComposeSupport.imageIcon = builder.b();
      }
   }

   /**
    * Same cache-or-build flow as getImageIcon under the name "Outlined.Person", except that the
    * path is started by q51.g(12, 6) instead of a bare hc1.
    */
   public static final su2 getPersonIcon() {
      su2 icon = ComposeSupport.personIcon;
      if (icon != null) {
         return icon;
      } else {
         ru2 builder = new ru2("Outlined.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = ra6.a;
         sh5 fill = new sh5(mv0.b);
         hc1 path = q51.g(12.0F, 6.0F);
         path.e(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
         path.m(-0.9F, 2.0F, -2.0F, 2.0F);
         path.m(-2.0F, -0.9F, -2.0F, -2.0F);
         path.m(0.9F, -2.0F, 2.0F, -2.0F);
         path.k(0.0F, 10.0F);
         path.e(2.7F, 0.0F, 5.8F, 1.29F, 6.0F, 2.0F);
         path.h(6.0F, 18.0F);
         path.e(0.23F, -0.72F, 3.31F, -2.0F, 6.0F, -2.0F);
         path.k(0.0F, -12.0F);
         path.d(9.79F, 4.0F, 8.0F, 5.79F, 8.0F, 8.0F);
         path.m(1.79F, 4.0F, 4.0F, 4.0F);
         path.m(4.0F, -1.79F, 4.0F, -4.0F);
         path.m(-1.79F, -4.0F, -4.0F, -4.0F);
         path.c();
         path.j(12.0F, 14.0F);
         path.e(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
         path.o(2.0F);
         path.g(16.0F);
         path.o(-2.0F);
         path.e(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
         path.c();
         ru2.a(builder, path.b, fill, null, 1.0F, 0, 2, 1.0F);
         return ComposeSupport.personIcon = builder.b();
      }
   }

   /**
    * Same cache-or-build flow under the name "Outlined.Settings"; its path is also started by
    * q51.g, here with (19.43, 12.98).
    */
   public static final su2 getSettingsIcon() {
      su2 icon = ComposeSupport.settingsIcon;
      if (icon != null) {
         return icon;
      } else {
         ru2 builder = new ru2("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = ra6.a;
         sh5 fill = new sh5(mv0.b);
         hc1 path = q51.g(19.43F, 12.98F);
         path.e(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
         path.e(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
         path.i(2.11F, -1.65F);
         path.e(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
         path.i(-2.0F, -3.46F);
         path.e(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
         path.e(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
         path.i(-2.49F, 1.0F);
         path.e(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
         path.i(-0.38F, -2.65F);
         path.d(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
         path.g(-4.0F);
         path.e(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
         path.i(-0.38F, 2.65F);
         path.e(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
         path.i(-2.49F, -1.0F);
         path.e(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
         path.e(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
         path.i(-2.0F, 3.46F);
         path.e(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
         path.i(2.11F, 1.65F);
         path.e(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
         path.e(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
         path.i(-2.11F, 1.65F);
         path.e(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
         path.i(2.0F, 3.46F);
         path.e(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
         path.e(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
         path.i(2.49F, -1.0F);
         path.e(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
         path.i(0.38F, 2.65F);
         path.e(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
         path.g(4.0F);
         path.e(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
         path.i(0.38F, -2.65F);
         path.e(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
         path.i(2.49F, 1.0F);
         path.e(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
         path.e(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
         path.i(2.0F, -3.46F);
         path.e(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
         path.i(-2.11F, -1.65F);
         path.c();
         path.j(17.45F, 11.27F);
         path.e(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
         path.e(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
         path.i(-0.14F, 1.13F);
         path.i(0.89F, 0.7F);
         path.i(1.08F, 0.84F);
         path.i(-0.7F, 1.21F);
         path.i(-1.27F, -0.51F);
         path.i(-1.04F, -0.42F);
         path.i(-0.9F, 0.68F);
         path.e(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
         path.i(-1.06F, 0.43F);
         path.i(-0.16F, 1.13F);
         path.i(-0.2F, 1.35F);
         path.g(-1.4F);
         path.i(-0.19F, -1.35F);
         path.i(-0.16F, -1.13F);
         path.i(-1.06F, -0.43F);
         path.e(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
         path.i(-0.91F, -0.7F);
         path.i(-1.06F, 0.43F);
         path.i(-1.27F, 0.51F);
         path.i(-0.7F, -1.21F);
         path.i(1.08F, -0.84F);
         path.i(0.89F, -0.7F);
         path.i(-0.14F, -1.13F);
         path.e(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
         path.m(0.02F, -0.43F, 0.05F, -0.73F);
         path.i(0.14F, -1.13F);
         path.i(-0.89F, -0.7F);
         path.i(-1.08F, -0.84F);
         path.i(0.7F, -1.21F);
         path.i(1.27F, 0.51F);
         path.i(1.04F, 0.42F);
         path.i(0.9F, -0.68F);
         path.e(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
         path.i(1.06F, -0.43F);
         path.i(0.16F, -1.13F);
         path.i(0.2F, -1.35F);
         path.g(1.39F);
         path.i(0.19F, 1.35F);
         path.i(0.16F, 1.13F);
         path.i(1.06F, 0.43F);
         path.e(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
         path.i(0.91F, 0.7F);
         path.i(1.06F, -0.43F);
         path.i(1.27F, -0.51F);
         path.i(0.7F, 1.21F);
         path.i(-1.07F, 0.85F);
         path.i(-0.89F, 0.7F);
         path.i(0.14F, 1.13F);
         path.c();
         path.j(12.0F, 8.0F);
         path.e(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
         path.m(1.79F, 4.0F, 4.0F, 4.0F);
         path.m(4.0F, -1.79F, 4.0F, -4.0F);
         path.m(-1.79F, -4.0F, -4.0F, -4.0F);
         path.c();
         path.j(12.0F, 14.0F);
         path.e(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
         path.m(0.9F, -2.0F, 2.0F, -2.0F);
         path.m(2.0F, 0.9F, 2.0F, 2.0F);
         path.m(-0.9F, 2.0F, -2.0F, 2.0F);
         path.c();
         ru2.a(builder, path.b, fill, null, 1.0F, 0, 2, 1.0F);
         return ComposeSupport.settingsIcon = builder.b();
      }
   }

   /** Room's column lookup by name on a query's statement; -1 when the statement has no such column. */
   public static final int r(Cursor2 statement, String columnName) {
      return androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, columnName);
   }

   /**
    * Returns null when the key is missing or maps to an object or array. For a primitive it first
    * takes the u23.l result, and only when that is null or fails does it parse the u23.f text as a
    * double.
    */
   public static final Long optLong(JsonObject json, String key) {
      Object value = json.get(key);
      JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive)value : null;
      if (primitive == null) {
         return null;
      } else {
         Long longValue = null;
         // An r23 thrown by u23.l is swallowed, so a primitive that is not a whole number still
         // reaches the text fallback below instead of failing the call.
         try {
            longValue = u23.l(primitive);
         } catch (r23 ignored) {}

         if (longValue != null) {
            return longValue;
         } else {
            String text = u23.f(primitive);
            if (text != null) {
               Double d = jm5.m0(text);
               if (d != null) {
                  // The cast truncates toward zero: "12.9" gives 12 and "-3.7" gives -3. By Java's
                  // conversion rules a NaN becomes 0, and a value past the long range becomes
                  // Long.MIN_VALUE or Long.MAX_VALUE.
                  return (long)d.doubleValue();
               }
            }
            return null;
         }
      }
   }

   /**
    * Compares only the first prefix.length bytes of data. A null prefix, or one longer than data,
    * gives false, and an empty prefix gives true. Example: data {1,2,3} with prefix {1,2} gives
    * true; with prefix {1,3} the loop stops at index 1 and gives false.
    */
   public static boolean startsWith(byte[] data, byte[] prefix) {
      if (prefix != null && data.length >= prefix.length) {
         for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Reads through optNonBlankString, so a missing key, a non-primitive value or a text with
    * nothing left after dm5.f1 all lead to ey4.k. ey4.k receives the fixed message text followed
    * by a space and the key; null is returned only if ey4.k comes back normally.
    */
   public static final String requireString(JsonObject json, String key) {
      String value = optNonBlankString(json, key);
      if (value != null) {
         return value;
      } else {
         ey4.k("\u7f3a\u5c11\u53c2\u6570 ".concat(key));
         return null;
      }
   }

   /**
    * Gives null when key is missing or not a primitive. The raw content is parsed first, then
    * the u23.f text after KotlinStrings.s0 with "," and "".
    */
   public static final Double optDouble(JsonObject json, String key) {
      Object value = json.get(key);
      JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive)value : null;
      if (primitive != null) {
         kotlinx.serialization.json.Json jsonConfig = u23.a;
         Double d = jm5.m0(primitive.getContent());
         if (d != null) {
            return d;
         }

         String text = u23.f(primitive);
         return text != null ? jm5.m0(KotlinStrings.s0(text, ",", "")) : null;
      } else {
         return null;
      }
   }

   /**
    * Keeps the events whose type matches "paid" under i03.s, then drops null period indices. Because
    * the result is a Set, two paid events of the same period count once.
    */
   public static final Set collectPaidAmounts(List list) {
      ArrayList paid = new ArrayList();
      Iterator iterator = list.iterator();

      while (iterator.hasNext()) {
         Object o = iterator.next();
         // Each element is cast to LedgerEntry, so the list must hold only that type; the type
         // field is compared to "paid" through i03.s.
         if (i03.s(((LedgerEntry)o).type, "paid")) {
            paid.add(o);
         }
      }

      ArrayList<Integer> amounts = new ArrayList();
      int count = paid.size();

      for (int i = 0; i < count; i++) {
         Object o = paid.get(i);
         // Despite the variable name, this reads LedgerEntry.index; entries whose index is null
         // are left out before fv0.h1 builds the result.
         Integer amount = ((LedgerEntry)o).index;
         if (amount != null) {
            amounts.add(amount);
         }
      }

      return fv0.h1(amounts);
   }

   /**
    * Takes the Resources object from composer.j(be.c) and formats the plural with a new copy of
    * formatArgs. The caller's array is not the one handed to getQuantityString.
    */
   public static final String getQuantityText(int id, int quantity, Object[] formatArgs, ug2 composer) {
      return ((Resources)composer.j(be.c)).getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
   }

   // Adds an integer offset packed in l2 to a float offset packed in l.
   public static final long plusIntOffset(long l, long l2) {
      // Each long holds two 32-bit halves, high and low. In l they are float bits, in l2 plain
      // ints. Example: l holding (1.5f, 2.0f) and l2 holding (3, -1) gives (4.5f, 1.0f), since
      // (int) of the masked low half restores -1.
      float f = Float.intBitsToFloat((int)(l >> 32)) + (int)(l2 >> 32);
      float f2 = Float.intBitsToFloat((int)(l & 4294967295L)) + (int)(l2 & 4294967295L);
      // The low float's bits are masked to 32 bits before the OR so that a negative value's sign
      // extension cannot overwrite the high half.
      return (long)Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 4294967295L;
   }

   /**
    * Rounds each packed float half with Math.round and packs the two ints back the same way.
    * Example: (1.4f, -2.6f) gives (1, -3); the mask on the low int keeps -3's sign bits out of the
    * high half.
    */
   public static final long roundPackedFloats(long l) {
      int round = Math.round(Float.intBitsToFloat((int)(l >> 32)));
      return Math.round(Float.intBitsToFloat((int)(l & 4294967295L))) & 4294967295L | (long)round << 32;
   }

   /**
    * Runs block on a fresh SchemaBuilder first, so the result reflects whatever it added. The
    * result has "type" set to "object", "properties" built from schema.a, and "required" as a JSON
    * array of the names in schema.b, in their list order. A block that adds nothing gives empty
    * properties and an empty required array.
    */
   public static final JsonObject buildObjectSchema(ef2 block) {
      SchemaBuilder schema = new SchemaBuilder();
      block.l(schema);
      JsonPrimitive stringPrimitive = u23.c("object");
      g74 typeEntry = new g74("type", stringPrimitive);
      JsonObject properties = new JsonObject(schema.a);
      g74 props = new g74("properties", properties);
      ArrayList list = schema.b;
      ArrayList required = new ArrayList(CollectionFunctions.h0(list, 10));
      int count = list.size();

      for (int i = 0; i < count; i++) {
         Object o = list.get(i);
         required.add(u23.c((String)o));
      }

      // The three pairs go to sj3.B in the order type, properties, required.
      g74[] entries = new g74[]{typeEntry, props, new g74("required", new JsonArray(required))};
      Map m = sj3.B(entries);
      return new JsonObject(m);
   }

   /**
    * Only an address that passes the KotlinStrings.n0 relay check gets a provider. The "google." check then
    * picks google, and anything else counts as apple. Every other address is shown unchanged.
    */
   public static final String providerLabel(String address, ug2 composer) {
      String provider = null;
      if (KotlinStrings.n0(address, "@users.relay.example", false)) {
         if (KotlinStrings.u0(address, "google.", false)) {
            provider = "google";
         } else {
            provider = "apple";
         }
      }

      // The branches differ in their composer calls. The two provider branches go through
      // StringSteps.l, each with its own key and resource id. The fallback calls a0 and p(false)
      // itself and returns the address text unchanged.
      String label;
      if (i03.s(provider, "google")) {
         label = StringSteps.l(composer, 1741147502, 2131689531, composer, false);
      } else if (i03.s(provider, "apple")) {
         label = StringSteps.l(composer, 1741149517, 2131689499, composer, false);
      } else {
         composer.a0(1741151364);
         composer.p(false);
         label = address;
      }

      return label;
   }

   /** optNonBlankString under the names the alarm tool (RequestLambda 0) reads its fields by. */
   public static String getField(JsonObject json, String key) {
      return optNonBlankString(json, key);
   }

   /**
    * A second alias of optNonBlankString; it gives the same result as getField for the same
    * arguments.
    */
   public static String getString(JsonObject json, String key) {
      return optNonBlankString(json, key);
   }

   /**
    * Returns null for a missing key, an object or array value, a null u23.f result, or a dm5.f1
    * result with no characters; otherwise it returns the dm5.f1 text. getField, getString and
    * requireString all read through here, so a change here reaches each of them.
    */
   public static final String optNonBlankString(JsonObject json, String key) {
      Object value = json.get(key);
      JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive)value : null;
      if (primitive == null) {
         return null;
      } else {
         String string = u23.f(primitive);
         if (string != null) {
            String trimmed = dm5.f1(string).toString();
            if (trimmed != null && trimmed.length() > 0) {
               return trimmed;
            }
         }

         return null;
      }
   }

   /**
    * Returns xs1.U when the key is absent or its value is not an array. Otherwise it fills a new
    * list in array order with the u23.f text of each primitive element. Nested objects, nested
    * arrays and elements whose u23.f is null are skipped, so the result can be shorter than the
    * array.
    */
   public static final List optStringList(JsonObject json, String key) {
      Object value = json.get(key);
      JsonArray array = value instanceof JsonArray ? (JsonArray)value : null;
      if (array != null) {
         ArrayList list = new ArrayList();
         Iterator iterator = ((List)array).iterator();

         while (iterator.hasNext()) {
            JsonElement next = (JsonElement)iterator.next();
            JsonPrimitive primitive = next instanceof JsonPrimitive ? (JsonPrimitive)next : null;
            String string = null;
            if (primitive != null) {
               string = u23.f(primitive);
            }

            if (string != null) {
               list.add(string);
            }
         }

         return list;
      } else {
         return xs1.U;
      }
   }

   /**
    * Holds five pieces of form state: a submitting flag, the text kept in year, a category, an
    * amount text and a date. Each is created once, when its slot read equals j01.a, and all five
    * go with onSave to st. st becomes the content of the sz1.l sheet, whose title comes from a
    * string resource and whose dismiss is onDismiss.
    */
   public static final void SettingsFormSection(cf2 onDismiss, ef2 onSave, ug2 composer, int changed) {
      composer.c0(-1870496987);
      // onSave adds 32 when composer.h reports a change and 16 otherwise; onDismiss adds no bit.
      // ExpensesScreen passes 6, so with onSave unchanged dirty is 22 and 22 & 19 = 18, and
      // composer.R gets false. A changed onSave gives 38 & 19 = 2, so R gets true.
      int dirty = (composer.h(onSave) ? 32 : 16) | changed;
      if (composer.R(dirty & 1, (dirty & 19) != 18)) {
         Object value = composer.O();
         Object empty = j01.a;
         if (value == empty) {
            value = jx1.N(Boolean.FALSE);
            composer.k0(value);
         }

         rt3 isSubmitting = (rt3)value;
         value = composer.O();
         if (value == empty) {
            value = jx1.N("");
            composer.k0(value);
         }

         rt3 year = (rt3)value;
         value = composer.O();
         if (value == empty) {
            // The category starts from fv0.z0 applied to gy1.a, the same gy1.a list ExpensesScreen
            // reads when it falls back to a category title.
            value = jx1.N(fv0.z0(gy1.a));
            composer.k0(value);
         }

         rt3 category = (rt3)value;
         value = composer.O();
         if (value == empty) {
            value = jx1.N("");
            composer.k0(value);
         }

         rt3 amount = (rt3)value;
         value = composer.O();
         if (value == empty) {
            // The date state starts at the day this form is first composed and is not refreshed on
            // later passes.
            value = jx1.N(LocalDate.now());
            composer.k0(value);
         }

         rt3 date = (rt3)value;
         sz1.l(
            onDismiss, getStringRes(2131690266, composer), ae.E(1137101443, new st(onSave, isSubmitting, year, category, amount, date), composer), composer, 390, 0
         );
      } else {
         composer.U();
      }

      // The restart object gets onDismiss, onSave and the raw changed value, not dirty, so a
      // restarted call works out its own bits again.
      hr4 restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d(new SettingsFormSectionRestart(onDismiss, onSave, changed, (byte)1));
      }
   }

   public static final String getStringRes(int id, ug2 composer) {
      return ((Resources)composer.j(be.c)).getString(id);
   }

   public static final String getFormattedString(int id, Object[] formatArgs, ug2 composer) {
      return ((Resources)composer.j(be.c)).getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
   }

   /**
    * Keys that are null or not a CaptureRequest.Key are skipped without a message. An
    * IllegalArgumentException from builder.set is caught and logged as a warning under tag "CXCP"
    * with the key's name and value, so the caller is never interrupted by it.
    */
   public static final void setRequestValue(CaptureRequest.Builder builder, Object key, Object value) {
      if (key != null && key instanceof CaptureRequest.Key) {
         try {
            builder.set((CaptureRequest.Key)key, value);
         } catch (IllegalArgumentException e) {
            Log.w("CXCP", "Failed to set [" + ((CaptureRequest.Key)key).getName() + ": " + value + "] on CaptureRequest.Builder", e);
         }
      }
   }

   /**
    * Reads AppServices and the navigator from the composer and collects the expense rows, the
    * member settings and the active plans into state. It summarizes the current month and draws
    * the f24.g scaffold with a settings action and w62 content. Up to three sheets can follow: the
    * settings form, the initial budget sheet, and an edit sheet while editingExpense holds an
    * entity. w62 receives all three of those states.
    */
   public static final void ExpensesScreen(int changed, ug2 composer) {
      composer.c0(-892113108);
      if (composer.R(changed & 1, changed != 0)) {
         AppServices services = (AppServices)composer.j(sz1.a);
         pw3 nav = (pw3)composer.j(LocalNavigator.KEY);
         Object value = composer.O();
         Object empty = j01.a;
         if (value == empty) {
            value = i03.y(composer);
            composer.k0(value);
         }

         d61 scope = (d61)value;
         // The DAO flow object is fetched again on every pass; m02.I collects it with xs1.U as the
         // starting value, so the list reads empty until rows arrive.
         kotlinx.coroutines.flow.Flow expenseFlow = services.a.expenseDao().observeAll();
         xs1 emptyList = xs1.U;
         rt3 expenses = m02.I(expenseFlow, emptyList, composer, 48);
         jj5 memberSelf = m02.I(services.e.f, null, composer, 48);
         Object cardsFlow = composer.O();
         if (cardsFlow == empty) {
            PlanRepository cards = services.d;
            // Unlike the expense flow, the plans flow is created once and stored. observePlans
            // therefore runs only on the first pass, and it receives a supplier, so the date is
            // read whenever PlanRepository calls it.
            cardsFlow = cards.observePlans(() -> LocalDate.now());
            composer.k0(cardsFlow);
         }

         rt3 activeCards = m02.I((kotlinx.coroutines.flow.Flow)cardsFlow, emptyList, composer, 48);
         Object settingsValue = composer.O();
         if (settingsValue == empty) {
            settingsValue = jx1.N(Boolean.FALSE);
            composer.k0(settingsValue);
         }

         rt3 showSettings = (rt3)settingsValue;
         Object budgetValue = composer.O();
         if (budgetValue == empty) {
            budgetValue = jx1.N(Boolean.FALSE);
            composer.k0(budgetValue);
         }

         rt3 showInitialBudget = (rt3)budgetValue;
         Object editingValue = composer.O();
         if (editingValue == empty) {
            editingValue = jx1.N(null);
            composer.k0(editingValue);
         }

         rt3 editingExpense = (rt3)editingValue;
         Object todayValue = composer.O();
         if (todayValue == empty) {
            // today is stored once, so currentMonth stays the month of the first pass for as long
            // as this slot is kept, even if later passes happen on another day.
            todayValue = LocalDate.now();
            composer.k0(todayValue);
         }

         LocalDate today = (LocalDate)todayValue;
         YearMonth currentMonth = YearMonth.from(today);
         Iterable expenseList = (List)expenses.getValue();
         ArrayList summaries = new ArrayList(CollectionFunctions.h0(expenseList, 10));
         Iterator iterator = expenseList.iterator();

         while (iterator.hasNext()) {
            ExpenseEntity entity = (ExpenseEntity)iterator.next();
            // Every expense becomes a MonthSummaryEntry of amount, category and date. The list is
            // not cut to the month here: all entries and currentMonth go to summarizeMonth
            // together.
            summaries.add(new MonthSummaryEntry(entity.amount, entity.category, entity.date));
         }

         MonthSummary expenseSummaries = MonthSummariesKt.summarizeMonth(summaries, currentMonth);
         Settings2 self = (Settings2)memberSelf.getValue();
         // familyShareBps is the settings' monthly budget, 0 until the settings are there.
         double familyShareBps;
         if (self != null) {
            familyShareBps = self.monthlyBudget;
         } else {
            familyShareBps = 0.0;
         }

         String title = getStringRes(2131690283, composer);
         boolean navChanged = composer.h(nav);
         Object back = composer.O();
         if (navChanged || back == empty) {
            NavigatorBackAction backReference = new NavigatorBackAction(0, nav, pw3.class, "back", "back()V", 0, (byte)25);
            composer.k0(backReference);
            back = backReference;
         }

         cf2 onBack = (cf2)back;
         qy0 settingsAction = ae.E(772607232, new jw(showSettings, (byte)8), composer);
         boolean monthInvalid = composer.h(currentMonth) | composer.h(expenseSummaries);
         Object lastShare = composer.G();
         boolean shareChanged;
         // The budget is compared with the value composer.G returns. If nothing is stored, the
         // value is not a Double, or it differs, composer.l0 stores the new value and the content
         // counts as changed. Example: 1250.0 stored and 1250.0 now leaves shareChanged false; a
         // first pass sets it true.
         if (lastShare instanceof Double && familyShareBps == ((Number)lastShare).doubleValue()) {
            shareChanged = false;
         } else {
            composer.l0(familyShareBps);
            shareChanged = true;
         }

         // The content is rebuilt when the month, summary, budget, today, nav, plans state or
         // expenses state changed. The three sheet states and editingExpense are passed as they
         // are, since they are the same slot objects on every pass.
         boolean contentInvalid = monthInvalid | shareChanged | composer.h(today) | composer.h(nav) | composer.f(activeCards) | composer.f(expenses);
         Object content = composer.O();
         if (contentInvalid || content == empty) {
            content = new w62(
               expenseSummaries, currentMonth, familyShareBps, today, showInitialBudget, nav, showSettings, activeCards, expenses, editingExpense
            );
            composer.k0(content);
         }

         f24.g(title, onBack, settingsAction, null, null, (ef2)content, composer, 384, 24);
         // While showSettings is true, the settings sheet opens with a DialogDismissAction on
         // showSettings and an x62 save action. x62 holds scope, services and showSettings and is
         // rebuilt when scope or services change.
         if ((Boolean)showSettings.getValue()) {
            composer.a0(1672926081);
            Object dismiss = composer.O();
            if (dismiss == empty) {
               dismiss = new DialogDismissAction(showSettings, (byte)14);
               composer.k0(dismiss);
            }

            cf2 onDismiss = (cf2)dismiss;
            boolean saveInvalid = composer.h(scope) | composer.h(services);
            Object save = composer.O();
            if (saveInvalid || save == empty) {
               save = new x62(scope, services, showSettings, (byte)0);
               composer.k0(save);
            }

            SettingsFormSection(onDismiss, (ef2)save, composer, 6);
         } else {
            composer.a0(321213398);
         }

         composer.p(false);
         // While showInitialBudget is true, a sheet opens whose BudgetSheetContent gets scope,
         // services, the budget text state and showInitialBudget; dismissing goes through a
         // DialogDismissAction on showInitialBudget.
         if ((Boolean)showInitialBudget.getValue()) {
            composer.a0(321252768);
            Object budget = composer.O();
            if (budget == empty) {
               // Seeds the budget text from the monthly budget, cut to a whole number: 1250.7 gives "1250",
               // and zero or less gives an empty field. The text is captured when this branch
               // first composes, not on each pass.
               budget = jx1.N(familyShareBps > 0.0 ? String.valueOf((long)familyShareBps) : "");
               composer.k0(budget);
            }

            rt3 budgetAmount = (rt3)budget;
            Object dismiss = composer.O();
            if (dismiss == empty) {
               dismiss = new DialogDismissAction(showInitialBudget, (byte)17);
               composer.k0(dismiss);
            }

            sz1.l(
               (cf2)dismiss,
               getStringRes(2131690270, composer),
               ae.E(1406406368, new BudgetSheetContent(scope, services, budgetAmount, showInitialBudget, (byte)0), composer),
               composer,
               390,
               0
            );
            composer.p(false);
         } else {
            composer.a0(321796694);
            composer.p(false);
         }

         // The edit sheet shows only for a non-null editingExpense. Its dismiss is a
         // DialogDismissAction on that same state, and c93 receives the entity, scope, services
         // and the state.
         ExpenseEntity editing = (ExpenseEntity)editingExpense.getValue();
         if (editing == null) {
            composer.a0(321825337);
            composer.p(false);
         } else {
            composer.a0(321825338);
            Object dismiss = composer.O();
            if (dismiss == empty) {
               dismiss = new DialogDismissAction(editingExpense, (byte)18);
               composer.k0(dismiss);
            }

            cf2 onDismiss = (cf2)dismiss;
            String dialogTitle = editing.note;
            // When dm5.J0 holds for the note, the title comes from gy1.b(editing.category)
            // instead.
            if (dm5.J0(dialogTitle)) {
               List categories = gy1.a;
               dialogTitle = gy1.b(editing.category);
            }

            sz1.l(onDismiss, dialogTitle, ae.E(1943133700, new c93(editing, scope, services, editingExpense, (byte)9), composer), composer, 390, 0);
            composer.p(false);
         }
      } else {
         composer.U();
      }

      hr4 restartScope = composer.t();
      if (restartScope != null) {
         // The restart lambda calls ExpensesScreen again with ChangedFlags.update(changed | 1),
         // adapting the composer it is handed through ComposerAdapter.of.
         restartScope.d((c, f) -> { ExpensesScreen(ChangedFlags.update(changed | 1), ComposerAdapter.of((androidx.compose.runtime.Composer) c)); return kotlin.Unit.INSTANCE; });
      }
   }

   /**
    * Goes through the entries in the map's iteration order and hands each to setRequestValue, so a
    * key that is skipped or rejected does not stop the entries after it.
    */
   public static final void applyRequestValues(CaptureRequest.Builder builder, Map requestValues) {
      Iterator iterator = requestValues.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry next = (Map.Entry)iterator.next();
         setRequestValue(builder, next.getKey(), next.getValue());
      }
   }

   /**
    * Shows one goal. It builds two DAO-backed flows for the goal row and its steps, counts the
    * steps marked done, and draws the f24.g scaffold with a delete action and GoalDetailList
    * content. A delete confirmation sheet opens while showDeleteConfirm is true.
    */
   public static final void GoalDetailScreen(long goalId, ug2 composer, int changed) {
      composer.c0(-501895687);
      // goalId adds 4 when composer.e reports a change and 2 otherwise. GoalScreen forwards its
      // own dirty & 14, so the bit can already read 4 from the parent.
      int dirty = (composer.e(goalId) ? 4 : 2) | changed;
      if (composer.R(dirty & 1, (dirty & 3) != 2)) {
         AppServices services = (AppServices)composer.j(sz1.a);
         pw3 nav = (pw3)composer.j(LocalNavigator.KEY);
         Object value = composer.O();
         Object empty = j01.a;
         if (value == empty) {
            value = i03.y(composer);
            composer.k0(value);
         }

         d61 scope = (d61)value;
         int idBits = dirty & 14;
         boolean goalIdChanged = idBits == 4;
         Object goalFlow = composer.O();
         if (goalIdChanged || goalFlow == empty) {
            GoalDao dao = services.a.goalDao();
            // A new flow is made when goalId's bits equal 4 or the slot is empty. ey1.r gets the
            // database, the table name "goals", and a DaoTask holding code 27, the id and the dao.
            // The steps flow below uses "goal_steps" and code 28.
            goalFlow = ey1.r(dao.db, new String[]{"goals"}, new DaoTask((byte)27, goalId, dao));
            composer.k0(goalFlow);
         }

         jj5 goal = m02.I((l82)goalFlow, null, composer, 48);
         boolean stepsIdChanged = idBits == 4;
         Object stepsFlow = composer.O();
         if (stepsIdChanged || stepsFlow == empty) {
            GoalDao dao = services.a.goalDao();
            stepsFlow = ey1.r(dao.db, new String[]{"goal_steps"}, new DaoTask((byte)28, goalId, dao));
            composer.k0(stepsFlow);
         }

         rt3 steps = m02.I((l82)stepsFlow, xs1.U, composer, 48);
         Object confirmValue = composer.O();
         if (confirmValue == empty) {
            confirmValue = jx1.N(Boolean.FALSE);
            composer.k0(confirmValue);
         }

         rt3 showDeleteConfirm = (rt3)confirmValue;
         GoalEntity entity = (GoalEntity)goal.getValue();
         // Until the goal row arrives, or when no row matches goalId, the method registers a
         // restart with code 5 and returns before drawing anything, so the restart at the end is
         // not reached on this path.
         if (entity == null) {
            hr4 restartScope = composer.t();
            if (restartScope != null) {
               restartScope.d(new GoalScreenRestart(goalId, changed, (byte)5));
            }

            return;
         }

         List stepList = (List)steps.getValue();
         int completed;
         // completed counts the steps whose done is true, and an empty list gives 0 at once.
         // Example: three steps with done true, false and true give 2. If the count ever wraps
         // below zero, ti3.a0 runs and then throw null raises a NullPointerException.
         if (stepList != null && stepList.isEmpty()) {
            completed = 0;
         } else {
            Iterator iterator = stepList.iterator();
            completed = 0;

            while (iterator.hasNext()) {
               if (((GoalStepEntity)iterator.next()).done && ++completed < 0) {
                  ti3.a0();
                  throw null;
               }
            }
         }

         String goalTitle = entity.title;
         boolean navChanged = composer.h(nav);
         Object back = composer.O();
         if (navChanged || back == empty) {
            NavigatorBackAction backReference = new NavigatorBackAction(0, nav, pw3.class, "back", "back()V", 0, (byte)28);
            composer.k0(backReference);
            back = backReference;
         }

         cf2 onBack = (cf2)back;
         qy0 deleteAction = ae.E(214914509, new jw(showDeleteConfirm, (byte)9), composer);
         // Because completed and the steps state are part of this check, a change to any step
         // rebuilds GoalDetailList; idBits == 4 rebuilds it for a new goalId.
         boolean contentInvalid = composer.h(entity)
            | composer.d(completed)
            | composer.f(steps)
            | composer.h(nav)
            | composer.h(scope)
            | composer.h(services)
            | idBits == 4;
         Object content = composer.O();
         if (contentInvalid || content == empty) {
            GoalDetailList created = new GoalDetailList(entity, completed, steps, nav, scope, services, goalId);
            composer.k0(created);
            content = created;
         }

         f24.g(goalTitle, onBack, deleteAction, null, null, (ef2)content, composer, 384, 24);
         // While showDeleteConfirm is true, the confirmation sheet shows GoalDeleteConfirmContent.
         // It receives scope, services, goalId, nav and showDeleteConfirm, and dismissal goes
         // through a DialogDismissAction on that flag.
         if ((Boolean)showDeleteConfirm.getValue()) {
            composer.a0(-1189512432);
            Object dismiss = composer.O();
            if (dismiss == empty) {
               dismiss = new DialogDismissAction(showDeleteConfirm, (byte)20);
               composer.k0(dismiss);
            }

            sz1.l(
               (cf2)dismiss,
               getStringRes(2131690297, composer),
               ae.E(-2035076938, new GoalDeleteConfirmContent(scope, services, goalId, nav, showDeleteConfirm), composer),
               composer,
               390,
               0
            );
            composer.p(false);
         } else {
            composer.a0(-1189180887);
            composer.p(false);
         }
      } else {
         composer.U();
      }

      hr4 restartScope = composer.t();
      if (restartScope == null) {
         return;
      }
      restartScope.d(new GoalScreenRestart(goalId, changed, (byte)6));
   }

   /**
    * Chooses by id. A goalId of 0 shows AccountLoginScreen with changed 0, and every other id,
    * negative ones included, shows GoalDetailScreen. GoalDetailScreen receives only goalId's bits
    * (dirty & 14).
    */
   public static final void GoalScreen(long goalId, ug2 composer, int changed) {
      composer.c0(1096270718);
      int dirty = (composer.e(goalId) ? 4 : 2) | changed;
      if (composer.R(dirty & 1, (dirty & 3) != 2)) {
         if (goalId == 0L) {
            composer.a0(1249173927);
            AccountLoginScreen(0, composer);
         } else {
            composer.a0(1249174412);
            GoalDetailScreen(goalId, composer, dirty & 14);
         }
         composer.p(false);
      } else {
         composer.U();
      }

      hr4 restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d(new GoalScreenRestart(goalId, changed, (byte)4));
      }
   }

   /**
    * Builds the state that the top-bar actions (NewGoalSaveRow) and the content
    * (NewGoalListContent) share. It holds the collected member settings, two text states, an error
    * text, a NewGoalSteps holder, a boolean flag and a notice text. Both receive the same objects,
    * so a value one of them writes is what the other reads.
    */
   public static final void AccountLoginScreen(int changed, ug2 composer) {
      composer.c0(726503050);
      if (composer.R(changed & 1, changed != 0)) {
         AppServices services = (AppServices)composer.j(sz1.a);
         pw3 nav = (pw3)composer.j(LocalNavigator.KEY);
         ef2 showMessage = sz1.q(composer);
         Object value = composer.O();
         Object empty = j01.a;
         if (value == empty) {
            value = i03.y(composer);
            composer.k0(value);
         }

         d61 scope = (d61)value;
         rt3 memberSelf = m02.I(services.e.f, null, composer, 48);
         value = composer.O();
         if (value == empty) {
            value = jx1.N("");
            composer.k0(value);
         }

         rt3 displayName = (rt3)value;
         value = composer.O();
         if (value == empty) {
            value = jx1.N("");
            composer.k0(value);
         }

         rt3 inviteCode = (rt3)value;
         value = composer.O();
         if (value == empty) {
            value = jx1.N(null);
            composer.k0(value);
         }

         rt3 errorText = (rt3)value;
         value = composer.O();
         if (value == empty) {
            value = new NewGoalSteps();
            composer.k0(value);
         }

         // inviteCodeSent is a plain NewGoalSteps kept for the life of this screen and shared by the
         // actions and the content.
         NewGoalSteps inviteCodeSent = (NewGoalSteps)value;
         value = composer.O();
         if (value == empty) {
            value = jx1.N(Boolean.FALSE);
            composer.k0(value);
         }

         rt3 usePrivateRelay = (rt3)value;
         value = composer.O();
         if (value == empty) {
            value = jx1.N("");
            composer.k0(value);
         }

         rt3 noticeText = (rt3)value;
         String title = getStringRes(2131690154, composer);
         boolean navChanged = composer.h(nav);
         Object back = composer.O();
         if (navChanged || back == empty) {
            back = new NavigatorBackAction(0, nav, pw3.class, "back", "back()V", 0, (byte)29);
            composer.k0(back);
         }

         cf2 onBack = (cf2)back;
         qy0 actions = ae.E(
            1549463037, new NewGoalSaveRow(scope, services, showMessage, nav, inviteCodeSent, displayName, inviteCode, errorText, usePrivateRelay), composer
         );
         // Only memberSelf, scope, services and showMessage are checked here; the other arguments
         // come from slots that are created once and stay the same objects.
         boolean contentInvalid = composer.f(memberSelf) | composer.h(scope) | composer.h(services) | composer.f(showMessage);
         Object content = composer.O();
         if (contentInvalid || content == empty) {
            NewGoalListContent created = new NewGoalListContent(inviteCodeSent, scope, services, showMessage, displayName, inviteCode, errorText, memberSelf, usePrivateRelay, noticeText);
            composer.k0(created);
            content = created;
         }

         // Unlike the other screens here, this passes actions in f24.g's fourth position with null
         // in the third, together with the flags 3072 and 20.
         f24.g(title, onBack, null, actions, null, (ef2)content, composer, 3072, 20);
      } else {
         composer.U();
      }

      hr4 restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d((c, f) -> { AccountLoginScreen(ChangedFlags.update(changed | 1), ComposerAdapter.of((androidx.compose.runtime.Composer) c)); return kotlin.Unit.INSTANCE; });
      }
   }

   /**
    * Draws a row with an icon, a 10-unit gap and a size-17 label inside a shape that has
    * la4(50.0F) on all four corners. dark swaps the colours: mv0.b background with mv0.c text when
    * dark, and mv0.c background with black text otherwise.
    */
   public static final void ProviderButton(
      String label, int iconRes, boolean dark, boolean enabled, String testTag, cf2 onClick, ug2 composer, int changed
   ) {
      composer.c0(594691788);
      int dirty = changed
         | (composer.f(label) ? 4 : 2)
         | (composer.d(iconRes) ? 32 : 16)
         | (composer.g(enabled) ? 2048 : 1024)
         | (composer.h(onClick) ? 131072 : 65536);
      // The second argument to composer.R is false only when every masked bit matches 74898.
      // Example: SignInScreen passes 24960; if nothing changed, dirty is 24960|2|16|1024|65536 =
      // 91538, and 91538 & 74899 = 74898, so R gets false.
      if (composer.R(dirty & 1, (dirty & 74899) != 74898)) {
         RoundedShape roundedShape = RoundedShapes.a;
         la4 halfCorner = new la4(50.0F);
         RoundedShape pillShape = new RoundedShape(halfCorner, halfCorner, halfCorner, halfCorner);
         hq3 base = hq3.U;
         kq3 background = ks.k(ks.o(SizeModifierCalls.d(SizeModifierCalls.c(base, 1.0F), 50.0F), pillShape), dark ? mv0.b : mv0.c, ae.t);
         long black = mv0.b;
         // Border alpha is 0 over black when dark and 0.2 otherwise, so only the light button's
         // outline has any colour.
         r70 border = i03.c(1.0F, mv0.b(dark ? 0.0F : 0.2F, black));
         float borderWidth = border.a;
         sh5 borderBrush = border.b;
         // enabled and onClick go to ok3.w together, and ti6.Q adds testTag as the outermost step
         // of the modifier chain.
         kq3 buttonModifier = ti6.Q(ok3.w(background.d(new q70(borderWidth, borderBrush, pillShape)), enabled, null, null, onClick, 14), testTag);
         w40 centerVertically = u6.g0;
         kz4 rowPolicy = RowMeasurePolicies.a(tr.d, centerVertically, composer, 54);
         int compositeKey = Long.hashCode(composer.T());
         xa4 locals = composer.l();
         kq3 materialized = h03.q(composer, buttonModifier);
         ComposeUiNodeCompanion.j.getClass();
         composer.e0();
         if (composer.S()) {
            composer.k(o63.M0);
         } else {
            composer.n0();
         }

         sj3.S(u6.D0, composer, rowPolicy);
         sj3.S(u6.C0, composer, locals);
         Integer key = compositeKey;
         sj3.S(u6.E0, composer, key);
         sj3.M(composer);
         sj3.S(u6.B0, composer, materialized);
         // dirty >> 3 & 14 moves iconRes's bits down for u22.v0. Example: a changed iconRes sets
         // 32, and 32 >> 3 & 14 = 4; an unchanged one sets 16, giving 2.
         ey1.a(u22.v0(iconRes, dirty >> 3 & 14, composer), null, SizeModifierCalls.l(base, 18.0F), null, null, 0.0F, null, composer, 440, 120);
         uy1.c(composer, SizeModifierCalls.l(base, 10.0F));
         // label's own bits (dirty & 14) are combined with the fixed flags 1597440 for mx5.b.
         mx5.b(
            label, null, dark ? mv0.c : black, TextUnitValues.D(17), StandardFontWeight.Y, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty & 14 | 1597440, 0, 262058
         );
         composer.p(true);
      } else {
         composer.U();
      }

      hr4 restartScope = composer.t();
      if (restartScope != null) {
         // The restart object gets every argument plus the raw changed value, so a restarted call
         // rebuilds dirty from scratch.
         restartScope.d(new ProviderButtonRestart(label, iconRes, dark, enabled, testTag, onClick, changed));
      }
   }

   /**
    * Shows the sign-in column: a divider row with text between two lines, two provider buttons, a
    * progress box while signing in, and the current error text. It also runs a CloudSyncTask
    * effect for the pending value from DeepLinkRouter. The effect and the first button's action
    * share isSigningIn and error, so either can disable the buttons or show a message.
    */
   public static final void SignInScreen(ef2 onSignedIn, ug2 composer, int changed) {
      composer.c0(-1069147651);
      int dirty = changed | (composer.h(onSignedIn) ? 4 : 2);
      if (composer.R(dirty & 1, (dirty & 3) != 2)) {
         AppServices services = (AppServices)composer.j(sz1.a);
         Object contextValue = composer.j(be.b);
         // When the composition's context is not an Activity, activity stays null and both buttons
         // below are disabled.
         Activity activity = contextValue instanceof Activity ? (Activity)contextValue : null;
         Object value = composer.O();
         Object empty = j01.a;
         if (value == empty) {
            value = i03.y(composer);
            composer.k0(value);
         }

         d61 scope = (d61)value;
         Object signingInValue = composer.O();
         if (signingInValue == empty) {
            signingInValue = jx1.N(Boolean.FALSE);
            composer.k0(signingInValue);
         }

         rt3 isSigningIn = (rt3)signingInValue;
         Object errorValue = composer.O();
         if (errorValue == empty) {
            errorValue = jx1.N(null);
            composer.k0(errorValue);
         }

         rt3 error = (rt3)errorValue;
         jj5 pendingSignIn = m02.J(DeepLinkRouter.appleAuth, composer);
         Pair pendingValue = (Pair)pendingSignIn.getValue();
         // The effect restarts when the pending sign-in value changes. Its CloudSyncTask body is rebuilt
         // when that state, scope, services or onSignedIn change.
         boolean pendingInvalid = composer.f(pendingSignIn) | composer.h(scope) | composer.h(services);
         // callbackBits equals 4 when composer.h reported onSignedIn as changed, since that
         // parameter adds 4 for a change and 2 otherwise.
         int callbackBits = dirty & 14;
         boolean effectInvalid = pendingInvalid | callbackBits == 4;
         Object effect = composer.O();
         if (effectInvalid || effect == empty) {
            effect = new CloudSyncTask(pendingSignIn, services, scope, isSigningIn, error, onSignedIn, null, (byte)4);
            composer.k0(effect);
         }

         i03.i((sf2)effect, composer, pendingValue);
         ew0 columnPolicy = ColumnMeasurePolicies.a(new qr(10.0F, true, new h((byte)2)), u6.i0, composer, 6);
         int compositeKey = Long.hashCode(composer.T());
         xa4 locals = composer.l();
         hq3 base = hq3.U;
         kq3 materialized = h03.q(composer, base);
         ComposeUiNodeCompanion.j.getClass();
         composer.e0();
         boolean inserting = composer.S();
         cf2 factory = o63.M0;
         if (inserting) {
            composer.k(factory);
         } else {
            composer.n0();
         }

         ty0 setMeasurePolicy = u6.D0;
         sj3.S(setMeasurePolicy, composer, columnPolicy);
         ty0 setLocals = u6.C0;
         sj3.S(setLocals, composer, locals);
         Integer key = compositeKey;
         ty0 setCompositeKeyHash = u6.E0;
         sj3.S(setCompositeKeyHash, composer, key);
         sj3.M(composer);
         ty0 setModifier = u6.B0;
         sj3.S(setModifier, composer, materialized);
         w40 centerVertically = u6.g0;
         qr rowSpacing = new qr(10.0F, true, new h((byte)2));
         kq3 rowModifier = ks.G(base, 0.0F, 6.0F, 1);
         kz4 rowPolicy = RowMeasurePolicies.a(rowSpacing, centerVertically, composer, 54);
         int rowKey = Long.hashCode(composer.T());
         xa4 rowLocals = composer.l();
         kq3 rowMaterialized = h03.q(composer, rowModifier);
         composer.e0();
         if (composer.S()) {
            composer.k(factory);
         } else {
            composer.n0();
         }

         sj3.S(setMeasurePolicy, composer, rowPolicy);
         sj3.S(setLocals, composer, rowLocals);
         q51.x(rowKey, composer, setCompositeKeyHash, composer);
         sj3.S(setModifier, composer, rowMaterialized);
         // Both lines take LayoutWeight(1, true) and the same 0.4-alpha tint of theme colour g, so
         // they split the leftover width equally around the divider text.
         kq3 leftLine = SizeModifierCalls.d(new LayoutWeight(1.0F, true), 1.0F);
         long lineColor = mv0.b(0.4F, qy5.b(composer).g);
         eq2 rectangle = ae.t;
         BoxLayoutCalls.a(ks.k(leftLine, lineColor, rectangle), composer, 0);
         String dividerText = getStringRes(2131691071, composer);
         hy5 dividerStyle = qy5.c(composer).f;
         mx5.b(dividerText, null, qy5.b(composer).g, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, dividerStyle, composer, 0, 0, 131066);
         BoxLayoutCalls.a(ks.k(SizeModifierCalls.d(new LayoutWeight(1.0F, true), 1.0F), mv0.b(0.4F, qy5.b(composer).g), rectangle), composer, 0);
         composer.p(true);
         composer.a0(1602455678);
         String googleLabel = getStringRes(2131689512, composer);
         // The first button is enabled only when no sign-in is running and an Activity exists. Its
         // ScopedAction holds activity, services, scope, both states and onSignedIn, and is
         // rebuilt when scope, services, onSignedIn or activity change.
         boolean googleEnabled = !(Boolean)isSigningIn.getValue() && activity != null;
         boolean googleInvalid = composer.h(scope) | composer.h(services) | callbackBits == 4 | composer.h(activity);
         Object google = composer.O();
         if (googleInvalid || google == empty) {
            ScopedAction created = new ScopedAction(activity, services, (LaunchScope) scope, (WritableState) isSigningIn, (WritableState) error, (ResultHandler) onSignedIn);
            composer.k0(created);
            google = created;
         }

         // 24960 is passed as changed, and ProviderButton ORs its own bits onto it.
         ProviderButton(googleLabel, 2131230837, false, googleEnabled, "account-google", (cf2)google, composer, 24960);
         composer.p(false);
         String appleLabel = getStringRes(2131689511, composer);
         boolean appleEnabled = !(Boolean)isSigningIn.getValue() && activity != null;
         boolean activityChanged = composer.h(activity);
         Object apple = composer.O();
         if (activityChanged || apple == empty) {
            // The second button's wf5 action receives only activity and the error state, not
            // isSigningIn or onSignedIn, and is rebuilt only when activity changes.
            apple = new wf5(activity, error, (byte)1);
            composer.k0(apple);
         }

         ProviderButton(appleLabel, 2131230830, true, appleEnabled, "account-apple", (cf2)apple, composer, 24960);
         // While isSigningIn is true, a full-width box holds a 24-unit CircularProgress under the
         // buttons; otherwise only the a0 call is made.
         if ((Boolean)isSigningIn.getValue()) {
            composer.a0(1575732272);
            kq3 boxModifier = SizeModifierCalls.c(base, 1.0F);
            nl3 boxPolicy = BoxLayoutCalls.c(u6.a0, false);
            int boxKey = Long.hashCode(composer.T());
            xa4 boxLocals = composer.l();
            kq3 boxMaterialized = h03.q(composer, boxModifier);
            composer.e0();
            if (composer.S()) {
               composer.k(factory);
            } else {
               composer.n0();
            }

            sj3.S(setMeasurePolicy, composer, boxPolicy);
            sj3.S(setLocals, composer, boxLocals);
            q51.x(boxKey, composer, setCompositeKeyHash, composer);
            sj3.S(setModifier, composer, boxMaterialized);
            CircularProgress.a(SizeModifierCalls.l(base, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
            composer.p(true);
         } else {
            composer.a0(1603191835);
         }

         composer.p(false);
         // A non-null error string is drawn in theme colour l below the buttons; a null one draws
         // nothing.
         String errorText = (String)error.getValue();
         if (errorText == null) {
            composer.a0(1603209349);
            composer.p(false);
         } else {
            composer.a0(1603209350);
            hy5 errorStyle = qy5.c(composer).f;
            mx5.b(errorText, null, qy5.b(composer).l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
            composer.p(false);
         }

         composer.p(true);
      } else {
         composer.U();
      }

      hr4 restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d(new en0(onSignedIn, changed, (byte)1));
      }
   }

   public static final void setChecked(rt3 state, boolean checked) {
      state.setValue(checked);
   }

   /**
    * Returns null for a missing key or a non-primitive value. It first takes u23.e, and only when
    * that is null does it run the u23.f text through dm5.e1.
    */
   public static final Boolean optBoolean(JsonObject json, String key) {
      Object value = json.get(key);
      JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive)value : null;
      if (primitive == null) {
         return null;
      } else {
         Boolean boolValue = u23.e(primitive);
         if (boolValue != null) {
            return boolValue;
         } else {
            String text = u23.f(primitive);
            return text != null ? dm5.e1(text) : null;
         }
      }
   }

   /**
    * Tries the exact column name first, then the form from StringSteps.i('`', "`", name), and returns -1
    * when neither matches. The first match wins, so a repeated name resolves to its lowest index.
    */
   public static final int findColumnIndex(sz4 cursor, String name) {
      int columnCount = cursor.getColumnCount();
      int quotedIndex = 0;
      int index = 0;

      while (true) {
         if (index >= columnCount) {
            index = -1;
            break;
         }

         // Both scans compare with String.equals, so the match is case-sensitive and the column
         // name must equal the text exactly.
         if (name.equals(cursor.getColumnName(index))) {
            break;
         }

         index++;
      }

      if (index >= 0) {
         return index;
      }

      String quoted = StringSteps.i('`', "`", name);
      int quotedCount = cursor.getColumnCount();

      while (true) {
         if (quotedIndex >= quotedCount) {
            quotedIndex = -1;
            break;
         }

         if (quoted.equals(cursor.getColumnName(quotedIndex))) {
            break;
         }

         quotedIndex++;
      }

      if (quotedIndex >= 0) {
         return quotedIndex;
      }

      return -1;
   }

   /**
    * An int[] is widened element by element into a new long[]; example {1, -2} gives {1L, -2L}. A
    * long[] comes back as the same array object, not a copy. Any other value, null included, gives
    * null.
    */
   public static long[] toLongArray(Serializable serializable) {
      if (serializable instanceof int[]) {
         long[] longResult = new long[((int[])serializable).length];

         for (int i = 0; i < ((int[])serializable).length; i++) {
            longResult[i] = ((int[])serializable)[i];
         }

         return longResult;
      } else if (serializable instanceof long[]) {
         return (long[])serializable;
      } else {
         return null;
      }
   }

   /**
    * Picks the unit by size, with limits at 999_500 and 999_500_000 so that values which would
    * round to 1000 move up a unit. Half a unit is added to positive values and subtracted from
    * negative ones before integer division, so halves round away from zero. Example: 1_499_999 ns
    * gives 1 ms; -1_500 ns gives -2 µs; 0 gives 0 µs.
    */
   public static final String formatDuration(long nanos) {
      String text;
      if (nanos <= -999_500_000L) {
         text = qj2.f((nanos - 500_000_000L) / 1_000_000_000L, " s ", new StringBuilder());
      } else if (nanos <= -999_500L) {
         text = qj2.f((nanos - 500_000L) / 1_000_000L, " ms", new StringBuilder());
      } else if (nanos <= 0L) {
         text = qj2.f((nanos - 500L) / 1_000L, " \u00b5s", new StringBuilder());
      } else if (nanos < 999_500L) {
         text = qj2.f((nanos + 500L) / 1_000L, " \u00b5s", new StringBuilder());
      } else if (nanos < 999_500_000L) {
         text = qj2.f((nanos + 500_000L) / 1_000_000L, " ms", new StringBuilder());
      } else {
         text = qj2.f((nanos + 500_000_000L) / 1_000_000_000L, " s ", new StringBuilder());
      }
      // %6s pads the text with spaces on the left to six characters; longer text is kept whole.
      return String.format("%6s", text);
   }

   public abstract ms4 getBounds();

   /**
    * The cast to T is unchecked and erased, so thrown leaves unchanged even when it is a checked
    * exception the caller never declares. The RuntimeException return type lets callers write
    * throw rethrow(e).
    */
   static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /** The string resource id (stringResource) under the screens' other names. */
   public static final String stringResource(int id, androidx.compose.runtime.Composer composer) {
      return vx1.a0(id, composer);
   }

   /**
    * Like stringRes and resourceString below, string forwards straight to vx1.a0; these names give
    * identical results.
    */
   public static final String string(int id, androidx.compose.runtime.Composer composer) {
      return vx1.a0(id, composer);
   }

   /** The string resource id formatted with formatArgs. */
   public static final String formattedString(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
      return vx1.b0(id, formatArgs, composer);
   }

   /**
    * formattedStringResource, stringResourceArgs, stringResourceWithArgs and formatStringRes all
    * forward to vx1.b0 in the same way as formattedString.
    */
   public static final String formattedStringResource(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
      return vx1.b0(id, formatArgs, composer);
   }

   /** The plural resource id for count, formatted with formatArgs (pluralStringResource). */
   public static final String Q(int id, int count, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
      return vx1.Q(id, count, formatArgs, composer);
   }

   public static final String stringRes(int id, androidx.compose.runtime.Composer composer) {
      return vx1.a0(id, composer);
   }

   public static final String resourceString(int id, androidx.compose.runtime.Composer composer) {
      return vx1.a0(id, composer);
   }

   public static final String stringResourceArgs(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
      return vx1.b0(id, formatArgs, composer);
   }

   public static final String stringResourceWithArgs(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
      return vx1.b0(id, formatArgs, composer);
   }

   public static final String formatStringRes(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
      return vx1.b0(id, formatArgs, composer);
   }

   /** The real FlowRow (vx1.g). */
   public static final void flowRow(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
         androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Vertical itemVerticalAlignment,
         int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      vx1.g(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
   }

   /** A tool's mode until the user sets its policy: its attributes' default mode (as AgentReplyHandler's policyOf falls back). */
   public static PermissionMode defaultModeFor(ToolAttributes attributes) {
      return attributes.getDefaultMode();
   }

   /**
    * Maps by ordinal: 0 and 1 to AUTO, 2 and 3 to ASK, and anything else goes to h.e(). Reordering
    * AccessLevel's constants changes the result.
    */
   public static final PermissionMode toAuthMode(AccessLevel mode) {
      int ordinal = mode.ordinal();
      if (ordinal != 0 && ordinal != 1) {
         if (ordinal != 2 && ordinal != 3) {
            h.e();
            return null;
         }
         return PermissionMode.ASK;
      }
      return PermissionMode.AUTO;
   }

    /** The plan detail's actions laid out in rows that wrap (LoanDetailParts' ActionFlow: modifier, the two arrangements, content). */
    public static void column(androidx.compose.ui.Modifier modifier, Object horizontal, Object vertical, Object alignment, int maxItems,
                              int maxLines, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LoanDetailPartsKt.ActionFlow(modifier, horizontal, vertical, content, composer, 0);
    }

   /**
    * Shows a confirmation dialog for the first link request in the cloud state. It runs a
    * LinkRequestPollEffect keyed by allowEdits and the conflict flag. The dialog's title names the
    * requesting member and its message carries a code derived from member.epk. Confirm runs ih and
    * deny runs LinkRequestDenyAction, both with scope and services.
    */
   public static final void ShareCodeSection(boolean allowEdits, ug2 composer, int changed) {
      composer.c0(553758989);
      // allowEdits adds 4 when composer.g reports a change and 2 otherwise; allowEditsChanged
      // below tests that same bit against 4.
      int dirty = (composer.g(allowEdits) ? 4 : 2) | changed;
      if (composer.R(dirty & 1, (dirty & 3) != 2)) {
         AppServices services = (AppServices)composer.j(sz1.a);
         rt3 cloud = m02.J(services.E.h, composer);
         Object value = composer.O();
         Object empty = j01.a;
         if (value == empty) {
            value = i03.y(composer);
            composer.k0(value);
         }

         d61 scope = (d61)value;
         ef2 showMessage = sz1.q(composer);
         Context context = (Context)composer.j(be.b);
         // The effect is keyed by allowEdits and the conflict flag, so a change in either
         // restarts it. The LinkRequestPollEffect body is rebuilt when cloud, allowEdits or services change.
         Boolean key = allowEdits;
         Boolean pending = ((CloudState)cloud.getValue()).conflict;
         boolean allowEditsChanged = (dirty & 14) == 4;
         boolean effectInvalid = composer.f(cloud) | allowEditsChanged | composer.h(services);
         Object effect = composer.O();
         if (effectInvalid || effect == empty) {
            effect = new LinkRequestPollEffect(allowEdits, services, cloud, null);
            composer.k0(effect);
         }

         i03.j(key, pending, (sf2)effect, composer);
         CloudLinkAsk member = (CloudLinkAsk)fv0.B0(((CloudState)cloud.getValue()).h);
         // With nothing in the state's h list, fv0.B0 gives null, and the section registers
         // restart code 3 and returns without a dialog, skipping the restart at the end.
         if (member == null) {
            hr4 restartScope = composer.t();
            if (restartScope != null) {
               restartScope.d(new ShareCodeSectionRestart(allowEdits, changed, (byte)3));
            }

            return;
         }

         Object code;
         // If deriving the code from member.epk throws, the failure is kept as an ow4 and "----" is
         // shown in place of the code.
         try {
            code = LinkCode.of(CryptoUtils.b(member.epk));
         } catch (Throwable throwable) {
            code = new ow4(throwable);
         }

         Object[] codeArgs = new Object[]{(String)(code instanceof ow4 ? "----" : code)};
         // The title is formatted with member.name and the message with the single code argument
         // built above.
         String title = getFormattedString(2131690421, new Object[]{member.name}, composer);
         String message = getFormattedString(2131690420, codeArgs, composer);
         String confirmLabel = getStringRes(2131690417, composer);
         // Both actions are rebuilt when member changes, so confirm and deny always hold the ask
         // that is currently shown.
         boolean confirmInvalid = composer.h(context) | composer.h(member) | composer.h(scope) | composer.h(services) | composer.f(showMessage);
         Object confirm = composer.O();
         if (confirmInvalid || confirm == empty) {
            confirm = new ih(context, member, scope, services, showMessage, (byte)14);
            composer.k0(confirm);
         }

         cf2 onConfirm = (cf2)confirm;
         boolean dismissInvalid = composer.h(scope) | composer.h(services) | composer.h(member);
         Object dismiss = composer.O();
         if (dismissInvalid || dismiss == empty) {
            dismiss = new LinkRequestDenyAction(scope, services, member, (byte)3);
            composer.k0(dismiss);
         }

         u22.e(title, message, confirmLabel, onConfirm, (cf2)dismiss, false, false, null, composer, 196608, 192);
      } else {
         composer.U();
      }

      hr4 restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d(new ShareCodeSectionRestart(allowEdits, changed, (byte)2));
      }
   }

   /**
    * Shows one of three views of the cloud link. A wait card appears while CloudState.f holds a
    * LinkWait. Otherwise a failure column with a retry button appears while CloudState.g is true,
    * and otherwise nothing is drawn. The wait card wins when both are set.
    */
   public static final void LinkStatusSection(int changed, ug2 composer) {
      // The node setters and the horizontal alignment are read once at the start and reused by
      // every column and row built below.
      ty0 setModifier = u6.B0;
      ty0 setCompositeKeyHash = u6.E0;
      ty0 setLocals = u6.C0;
      ty0 setMeasurePolicy = u6.D0;
      v40 centerHorizontally = u6.i0;
      composer.c0(1122950135);
      if (composer.R(changed & 1, changed != 0)) {
         AppServices services = (AppServices)composer.j(sz1.a);
         jj5 cloud = m02.J(services.E.h, composer);
         Object value = composer.O();
         Object empty = j01.a;
         if (value == empty) {
            value = i03.y(composer);
            composer.k0(value);
         }

         d61 scope = (d61)value;
         LinkWait pending = ((CloudState)cloud.getValue()).f;
         hq3 base = hq3.U;
         cf2 factory = o63.M0;
         if (pending != null) {
            composer.a0(307436487);
            // The card modifier chain applies a rounded shape of 18, theme colour b as fill and
            // ks.E with 16, and ti6.Q adds the "link-wait" tag last.
            kq3 cardModifier = ti6.Q(ks.E(ks.k(ks.o(SizeModifierCalls.c(base, 1.0F), RoundedShapes.a(18.0F)), qy5.b(composer).b, ae.t), 16.0F), "link-wait");
            ew0 columnPolicy = ColumnMeasurePolicies.a(new qr(10.0F, true, new h((byte)2)), centerHorizontally, composer, 6);
            int compositeKey = Long.hashCode(composer.T());
            xa4 locals = composer.l();
            kq3 materialized = h03.q(composer, cardModifier);
            ComposeUiNodeCompanion.j.getClass();
            composer.e0();
            if (composer.S()) {
               composer.k(factory);
            } else {
               composer.n0();
            }

            sj3.S(setMeasurePolicy, composer, columnPolicy);
            sj3.S(setLocals, composer, locals);
            q51.x(compositeKey, composer, setCompositeKeyHash, composer);
            sj3.S(setModifier, composer, materialized);
            String waitTitle = getStringRes(2131690426, composer);
            hy5 titleStyle = qy5.c(composer).e;
            mx5.b(waitTitle, null, qy5.b(composer).e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String waitMessage = getStringRes(2131690425, composer);
            hy5 messageStyle = qy5.c(composer).d;
            mx5.b(waitMessage, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
            w40 centerVertically = u6.g0;
            kz4 rowPolicy = RowMeasurePolicies.a(new qr(8.0F, true, new h((byte)2)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T());
            xa4 rowLocals = composer.l();
            kq3 rowModifier = h03.q(composer, base);
            composer.e0();
            if (composer.S()) {
               composer.k(factory);
            } else {
               composer.n0();
            }

            sj3.S(setMeasurePolicy, composer, rowPolicy);
            sj3.S(setLocals, composer, rowLocals);
            q51.x(rowKey, composer, setCompositeKeyHash, composer);
            sj3.S(setModifier, composer, rowModifier);
            String codeLabel = getStringRes(2131690424, composer);
            hy5 labelStyle = qy5.c(composer).f;
            mx5.b(codeLabel, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            // The code shown is pending.sas, in monospace at size 28 with weight Z, tagged
            // "link-wait-sas". The LayoutWeight(1) spacer after it takes the row's free width
            // before the 20-unit progress indicator.
            String code = pending.sas;
            long codeSize = TextUnitValues.D(28);
            StandardFontWeight codeWeight = StandardFontWeight.Z;
            long codeColor = qy5.b(composer).e;
            mx5.b(
               code, ti6.Q(base, "link-wait-sas"), codeColor, codeSize, codeWeight, FontFamilies.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 261928
            );
            uy1.c(composer, new LayoutWeight(1.0F, true));
            CircularProgress.a(SizeModifierCalls.l(base, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
            composer.p(true);
            String cancelLabel = getStringRes(2131689924, composer);
            boolean servicesChanged = composer.h(services);
            Object cancel = composer.O();
            if (servicesChanged || cancel == empty) {
               // Cancel runs ep with services and is rebuilt when services changes.
               cancel = new ep(services, (byte)5);
               composer.k0(cancel);
            }

            f24.y(cancelLabel, (cf2)cancel, null, false, false, null, false, composer, 3072, 116);
            composer.p(true);
            composer.p(false);
         } else if (((CloudState)cloud.getValue()).g) {
            composer.a0(308498919);
            Object retryingValue = composer.O();
            if (retryingValue == empty) {
               retryingValue = jx1.N(Boolean.FALSE);
               composer.k0(retryingValue);
            }

            rt3 isRetrying = (rt3)retryingValue;
            qr spacing = new qr(10.0F, true, new h((byte)2));
            kq3 failedModifier = ti6.Q(base, "link-failed");
            ew0 columnPolicy = ColumnMeasurePolicies.a(spacing, centerHorizontally, composer, 6);
            int compositeKey = Long.hashCode(composer.T());
            xa4 locals = composer.l();
            kq3 materialized = h03.q(composer, failedModifier);
            ComposeUiNodeCompanion.j.getClass();
            composer.e0();
            if (composer.S()) {
               composer.k(factory);
            } else {
               composer.n0();
            }

            sj3.S(setMeasurePolicy, composer, columnPolicy);
            sj3.S(setLocals, composer, locals);
            q51.x(compositeKey, composer, setCompositeKeyHash, composer);
            sj3.S(setModifier, composer, materialized);
            String failedText = getStringRes(2131690422, composer);
            hy5 failedStyle = qy5.c(composer).d;
            mx5.b(failedText, null, qy5.b(composer).l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, failedStyle, composer, 0, 0, 131066);
            String retryLabel = getStringRes(2131690423, composer);
            // Retry is disabled while isRetrying is set, and LinkRetryAction receives that same state.
            boolean retryEnabled = !(Boolean)isRetrying.getValue();
            kq3 buttonModifier = SizeModifierCalls.c(base, 1.0F);
            boolean retryInvalid = composer.h(scope) | composer.h(services);
            Object retry = composer.O();
            if (retryInvalid || retry == empty) {
               // LinkRetryAction gets scope, isRetrying and services and is rebuilt when scope or
               // services change; the button takes the full width through
               // SizeModifierCalls.c(base, 1.0F).
               retry = new LinkRetryAction(scope, isRetrying, services);
               composer.k0(retry);
            }

            f24.y(retryLabel, (cf2)retry, buttonModifier, false, retryEnabled, null, false, composer, 384, 104);
            composer.p(true);
            composer.p(false);
         } else {
            composer.a0(308994795);
            composer.p(false);
         }
      } else {
         composer.U();
      }

      hr4 restartScope = composer.t();
      if (restartScope != null) {
         // The restart lambda calls LinkStatusSection again with ChangedFlags.update(changed | 1),
         // adapting the composer it receives through ComposerAdapter.of.
         restartScope.d((c, f) -> { LinkStatusSection(ChangedFlags.update(changed | 1), ComposerAdapter.of((androidx.compose.runtime.Composer) c)); return kotlin.Unit.INSTANCE; });
      }
   }
}
