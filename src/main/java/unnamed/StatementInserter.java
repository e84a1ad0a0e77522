/*
 * Gathers static helpers used across the app alongside a small abstract base for one-row SQL
 * inserts. A subclass supplies createQuery and bind, and insert or insertAndReturnId compile that
 * SQL, bind one object and run it. The static side covers list shortcuts, Base64 and date
 * formatting, drawable-to-bitmap conversion, animation spec defaults, a security report built from
 * an AssetLibrary, and composable screens for the cloud account, settings, sign-in, unlock and
 * error states. Those screens read AppServices and ChatNavigator through composer.j and hand
 * coroutine objects to f24.i0 on a remembered scope, keeping busy and error states that their
 * buttons and texts read back. Mutable static state is limited to the icon fields and the lazily
 * built mainExecutor; the other fields are constants.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.internal.ThreadMap;
import kotlinx.coroutines.internal.Symbol;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Subclasses provide the SQL text through createQuery and write one object's values into the
 * compiled statement through bind. The two insert methods drive that pair. Every other member is
 * static and needs no instance.
 */
public abstract class StatementInserter {
    public static su2 cachedIcon;
    /**
     * Null until the first getDevicesIcon call; from then on it holds the vector that every later
     * call returns.
     */
    public static su2 devicesIcon;
    /** The outlined check-circle icon, built once by a reminder's mark-done button (ContentFactory 16). */
    public static Arrangement2 checkCircleIcon;
    /**
     * Declared volatile so the unlocked null check in getMainExecutor only sees an executor after
     * the thread that created it inside the synchronized block has finished building it.
     */
    public static volatile am2 mainExecutor;
    /**
     * Vectors of one to four components, all positive infinity. They are built once and shared,
     * and the negative set below mirrors them. Every user gets the same instance, so changing a
     * component would be seen everywhere.
     */
    public static final AnimationVector1D posInfinity1 = new AnimationVector1D(Float.POSITIVE_INFINITY);
    public static final AnimationVector2D posInfinity2 = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector3D posInfinity3 = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector4D posInfinity4 = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector1D negInfinity1 = new AnimationVector1D(Float.NEGATIVE_INFINITY);
    public static final AnimationVector2D negInfinity2 = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector3D negInfinity3 = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector4D negInfinity4 = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    /**
     * A kotlinx Symbol. Such markers are compared by identity, and the string is only their
     * printed name.
     */
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
    /**
     * Five qy0 values that differ only in the leading int and in the byte given to
     * LoanFixedContent, which runs from 21 to 25. The leading ints are kept exactly as written.
     */
    public static final qy0 codecTwentyOne = new qy0(557370420, false, new LoanFixedContent((byte) 21));
    public static final qy0 codecTwentyTwo = new qy0(494660331, false, new LoanFixedContent((byte) 22));
    public static final qy0 codecTwentyThree = new qy0(2015588369, false, new LoanFixedContent((byte) 23));
    public static final qy0 codecTwentyFour = new qy0(-1335841350, false, new LoanFixedContent((byte) 24));
    public static final qy0 codecTwentyFive = new qy0(-1142910149, false, new LoanFixedContent((byte) 25));
    /**
     * Forty entries: three '*', a space, then '0' to '9' and 'A' to 'Z'. So index 3 is the space,
     * index 4 is '0', index 14 is 'A' and index 39 is 'Z'.
     */
    public static final char[] digitsUpper = new char[]{'*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    /**
     * Twenty-seven entries in character order: '!' to '/', then ':' to '@', then '[' to '_'. Index
     * 0 is '!', index 15 is ':' and index 26 is '_'.
     */
    public static final char[] punctuation = new char[]{'!', '\"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/', ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_'};
    /**
     * Same layout as digitsUpper with lowercase letters, so index 14 is 'a' and index 39 is 'z'.
     */
    public static final char[] digitsLower = new char[]{'*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
    /**
     * The same array object as punctuation, not a copy, so writing an element through either name
     * changes both.
     */
    public static final char[] punctuationAlias = punctuation;
    /**
     * Thirty-two entries: '`', 'A' to 'Z', then '{', '|', '}', '~' and the DEL character U+007F.
     * Index 1 is 'A' and index 31 is DEL.
     */
    public static final char[] backtickToDel = new char[]{'`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', '\u007f'};
    /**
     * Further kotlinx Symbol markers, compared by identity like resumeToken.
     */
    public static final Symbol removedTaskMarker = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmptyMarker = new Symbol("CLOSED_EMPTY");
    /**
     * Zero-length and shared. It has no elements to change, so one instance serves every caller.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final ColorSchemeKeyTokens scrimStyle = ColorSchemeKeyTokens.Scrim;
    /**
     * A ThreadMap built with 0 and two empty arrays, shared by every user of this field.
     */
    public static final ThreadMap emptyList = new ThreadMap(0, new long[0], new Object[0]);

    /**
     * Returns the drawable's own bitmap when it already has the wanted config and either
     * allowInexactSize is set or ju3.k yields exactly 1.0. Otherwise it draws the drawable into a
     * new bitmap whose sides are scaled by ju3.k's ratio. A null or HARDWARE config is treated as
     * ARGB_8888 on both paths, so no HARDWARE bitmap is created here.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, RequestedImageSize size, ImageScale scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap fromDrawable = ((BitmapDrawable) drawable).getBitmap();
            // Example: with config null, a BitmapDrawable holding an ARGB_8888 bitmap passes this
            // test, while one holding RGB_565 falls through to the redraw even when its size
            // already fits.
            if (fromDrawable.getConfig() == (config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config)) {
                if (allowInexactSize) return fromDrawable;
                final int width = fromDrawable.getWidth();
                final int height = fromDrawable.getHeight();
                final RequestedImageSize original = RequestedImageSize.c;
                // When size equals RequestedImageSize.c, the source's own dimensions are the target. Only an
                // exact ratio of 1.0 skips the redraw.
                double scaleRatio = ju3.k(width, height, i03.s(size, original) ? fromDrawable.getWidth() : i.d(size.a, scale), i03.s(size, original) ? fromDrawable.getHeight() : i.d(size.b, scale), scale);
                if (scaleRatio == 1.0D) return fromDrawable;
            }
        }
        // Reached by every non-bitmap drawable and by bitmap drawables that failed either check
        // above.
        Drawable wrappedDrawable = drawable.mutate();
        final Bitmap.Config defaultConfig = i.a;
        final BitmapDrawable bitmapDrawable = wrappedDrawable instanceof BitmapDrawable ? (BitmapDrawable) wrappedDrawable : null;
        Bitmap source;
        int width;
        if (bitmapDrawable != null && (source = bitmapDrawable.getBitmap()) != null) {
            width = source.getWidth();
        } else {
            width = wrappedDrawable.getIntrinsicWidth();
        }
        // A drawable without an intrinsic size, which reports -1, is drawn at 512 in that
        // dimension. Width and height fall back independently, so a drawable reporting 0 by 300 is
        // treated as 512 by 300 before scaling.
        if (width <= 0) width = 512;
        int height;
        if (bitmapDrawable != null && (source = bitmapDrawable.getBitmap()) != null) {
            height = source.getHeight();
        } else {
            height = wrappedDrawable.getIntrinsicHeight();
        }
        if (height <= 0) height = 512;
        final RequestedImageSize original = RequestedImageSize.c;
        // The same ratio computation as the fast path, now fed the fallback-adjusted sizes. One
        // ratio multiplies both sides, and each product goes through ok3.b0 before the bitmap is
        // created.
        double scaleRatio = ju3.k(width, height, i03.s(size, original) ? width : i.d(size.a, scale), i03.s(size, original) ? height : i.d(size.b, scale), scale);
        final int b0Width = ok3.b0(width * scaleRatio);
        final int b0Height = ok3.b0(scaleRatio * height);
        // Bitmap.createBitmap throws IllegalArgumentException if either side is not positive.
        final Bitmap bitmap = Bitmap.createBitmap(b0Width, b0Height, config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
        // draw paints into the drawable's current bounds. The bounds are therefore set to the full
        // bitmap for the draw, then put back so the drawable ends the call with the bounds it had
        // before.
        final Rect originalRect = wrappedDrawable.getBounds();
        final int left = originalRect.left;
        final int top = originalRect.top;
        final int right = originalRect.right;
        final int bottom = originalRect.bottom;
        wrappedDrawable.setBounds(0, 0, b0Width, b0Height);
        wrappedDrawable.draw(new Canvas(bitmap));
        wrappedDrawable.setBounds(left, top, right, bottom);
        return bitmap;
    }

    public static RowList createBuffer() {
        return new RowList(10);
    }

    /**
     * Reads text written by encodeBase64, with '-' and '_' in place of '+' and '/'. Null gives
     * null. Malformed input makes Base64.decode throw IllegalArgumentException.
     */
    public static byte[] decodeBase64(String encoded) {
        if (encoded == null) return null;
        return Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * Deletes what filesystem.g lists under directory, but never directory itself. Each listed
     * path goes to filesystem.d, and a path whose filesystem.h(path).c is true is first emptied by
     * a recursive call. A FileNotFoundException from g ends the call quietly. Failures on single
     * paths do not stop the loop: the first IOException is rethrown after every path was tried.
     */
    public static final void deleteRecursively(SystemFileSystem filesystem, q84 directory) {
        try {
            List<q84> list;
            try {
                list = filesystem.g(directory);
            } catch (FileNotFoundException ex) {
                return;
            }
            IOException exc = null;
            for (q84 path : list) {
                try {
                    // The recursive call runs before d(path), so a child directory is emptied
                    // before its own deletion is attempted.
                    if (filesystem.h(path).c) {
                        deleteRecursively(filesystem, path);
                    }
                    filesystem.d(path);
                } catch (IOException ex2) {
                    // Only the first failure is kept. Later ones are dropped, and the loop goes on
                    // with the remaining paths.
                    if (exc == null) exc = ex2;
                }
            }
            if (exc != null) throw exc;
        } catch (Throwable thrown) {
            // Rethrows the same throwable without wrapping, so callers get the original
            // IOException or error even though no throws clause is declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null gives null. The output uses '-' and '_', has no '=' padding and no line breaks. For
     * example, the two bytes of "hi" give "aGk" instead of "aGk=".
     */
    public static String encodeBase64(byte[] data) {
        if (data == null) return null;
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * pattern is an ICU skeleton, not a literal pattern: getInstanceForSkeleton picks the locale's
     * own order and punctuation for the requested fields. One formatter per skeleton and locale is
     * stored in the caller's cache and reused. This method never removes entries.
     */
    public static final String formatDate(long epochMs, String pattern, Locale locale, LinkedHashMap cache) {
        // The key is built by q51.s from "S:" and the skeleton, then the locale's language tag is
        // appended. Locales with different tags, such as en-US and en-GB, therefore get separate
        // formatters for the same skeleton.
        String cacheKey = q51.s("S:", pattern).append(locale.toLanguageTag()).toString();
        Object cached = cache.get(cacheKey);
        if (cached == null) {
            DateFormat formatter = DateFormat.getInstanceForSkeleton(pattern, locale);
            cached = formatter;
            // Uses the capitalization meant for text that stands alone, so a month or weekday name
            // at the start can be capitalized in locales that write it in lowercase inside a
            // sentence.
            formatter.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
            // The zone is fixed to GMT, so epochMs is shown as UTC wall-clock time whatever the
            // device zone is. An instant just before UTC midnight shows the earlier day even where
            // local time has already passed midnight.
            formatter.setTimeZone(TimeZone.GMT_ZONE);
            cache.put(cacheKey, cached);
        }
        return ((DateFormat) cached).format(new Date(epochMs));
    }

    /**
     * Built on the first call and stored in devicesIcon, and every later call returns that same
     * object. Three groups of pathBuilder calls, each ending in pathBuilder.c(), form the path.
     * ru2.a adds it to the builder with the brush made from mv0.b.
     */
    public static final su2 getDevicesIcon() {
        if (devicesIcon != null) return devicesIcon;
        final ru2 builder = new ru2("Outlined.Devices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        final int fillType = ra6.a;
        final sh5 fillBrush = new sh5(mv0.b);
        final hc1 pathBuilder = new hc1();
        pathBuilder.j(4.0f, 6.0f);
        pathBuilder.g(18.0f);
        pathBuilder.h(22.0f, 4.0f);
        pathBuilder.h(4.0f, 4.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.o(11.0f);
        pathBuilder.h(0.0f, 17.0f);
        pathBuilder.o(3.0f);
        pathBuilder.g(14.0f);
        pathBuilder.o(-3.0f);
        pathBuilder.h(4.0f, 17.0f);
        pathBuilder.h(4.0f, 6.0f);
        pathBuilder.c();
        pathBuilder.j(23.0f, 8.0f);
        pathBuilder.g(-6.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.o(10.0f);
        pathBuilder.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.g(6.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.h(24.0f, 9.0f);
        pathBuilder.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.c();
        pathBuilder.j(22.0f, 17.0f);
        pathBuilder.g(-4.0f);
        pathBuilder.o(-7.0f);
        pathBuilder.g(4.0f);
        pathBuilder.o(7.0f);
        pathBuilder.c();
        ru2.a(builder, pathBuilder.b, fillBrush, null, 1.0f, 0, 2, 1.0f);
        return devicesIcon = builder.b();
    }

    /**
     * Double-checked creation. The first check skips the lock once the executor exists. The second
     * check, under the class lock, stops two threads that both saw null from each building one.
     * The executor wraps a Handler bound to the main Looper.
     */
    public static ScheduledExecutorService getMainExecutor() {
        if (mainExecutor != null) return mainExecutor;
        synchronized (StatementInserter.class) {
            if (mainExecutor == null)
                mainExecutor = new am2(new Handler(Looper.getMainLooper()));
        }
        return mainExecutor;
    }

    /**
     * An empty list gives -1.
     */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * Bit value 2 in i means repeatMode was omitted, and RepeatModeValue.Restart is used instead of the passed
     * value.
     */
    public static ow2 newRestartFlow(DurationBasedAnimationSpec<Object> animation, RepeatModeValue repeatMode, int i) {
        RepeatModeValue mode = (i & 2) != 0 ? RepeatModeValue.Restart : repeatMode;
        return new ow2(animation, mode);
    }

    public static SetBuilder newSetBuilder() {
        return new SetBuilder();
    }

    /** Builds the set (Kotlin's buildSet): it is read only from then on. */
    public static SetBuilder buildSet(SetBuilder builder) {
        kotlin.collections.SetsKt.build(builder.set);
        return builder;
    }

    /**
     * Collections.singletonList cannot be changed: add, remove and set throw
     * UnsupportedOperationException.
     */
    public static List singletonList(Object obj2) {
        final List singletonList = Collections.singletonList(obj2);
        return singletonList;
    }

    /** listOf over an array's elements. */
    public static List listOfAll(Object[] items) {
        return listOf(items);
    }

    /**
     * Non-empty input is wrapped by Arrays.asList, which writes through to objArr and cannot
     * change size. Empty input returns the shared xs1.U instead of a new list.
     */
    public static List listOf(Object... objArr) {
        if (objArr.length > 0) {
            final List asList = Arrays.asList(objArr);
            return asList;
        }
        return xs1.U;
    }

    /** A list of one element (Kotlin's listOf(element)). */
    public static List listOfOne(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** listOf under the name the mood chart's period choice calls (ComposeContentLambda). */
    public static List P(Object[] items) {
        return listOf(items);
    }

    /** Kotlin's throwIndexOverflow under the name the mood chart's average calls. */
    public static void overflowIndex() {
        CollectionChecks.throwIndexOverflow();
    }

    /**
     * null gives the shared xs1.U, and anything else gives a one-element list that cannot be
     * changed.
     */
    public static List listOfNullable(Object obj2) {
        return obj2 != null ? singletonList(obj2) : xs1.U;
    }

    /**
     * Always returns a new ArrayList, so the caller may add to or remove from it. A non-empty
     * array is passed in through ArrayAsCollection.
     */
    public static ArrayList arrayListOf(Object... objArr) {
        return objArr.length == 0
                ? new ArrayList()
                : new ArrayList(new ArrayAsCollection(objArr, true));
    }

    /**
     * Size 0 gives the shared xs1.U, and size 1 a new fixed one-element list. Larger lists come
     * back as the same object. Example: a mutable [a] becomes a singleton holding a, and adding to
     * that result throws.
     */
    public static final List simplifyList(List list) {
        final int size = list.size();
        if (size != 0) return size != 1 ? list : singletonList(list.get(0));
        return xs1.U;
    }

    // Splits a two-byte value into three base-40 digits.
    public static void decomposeDate(int serial, int era, int[] fields) {
        serial = (serial << 8) + era - 1;
        fields[0] = serial / 1600;
        serial -= fields[0] * 1600;
        fields[1] = serial / 40;
        fields[2] = serial - (fields[1] * 40);
    }

    /**
     * The value of the composition local key in scope (the real CompositionLocalMap.get, which
     * falls back to the local's default).
     */
    public static final Object readLocal(xa4 scope, CompositionLocalKey key) {
        return scope.get(key.local);
    }

    /** readLocal under the name the tool schemas call. */
    public static final Object currentValueOf(xa4 scope, CompositionLocalKey key) {
        return readLocal(scope, key);
    }

    /** One section of the security report (DispatchLambda4 11): title, then a row per group of accounts (securitySection). */
    public static void f(da3 list, ChatNavigator navigator, ComposeSwitchFunction title, java.util.List groups) {
        AssetDetailPartsKt.securitySection(list, navigator, title, groups);
    }

    /**
     * Builds the security report from every AccountEntry in assetLibrary.entries. The rating,
     * fingerprint, age and null-rating checks look only at fields of type Attachment.password with
     * filled set. The two-factor and similar-entry lists work on whole entries. Every entry list
     * in the result keeps only the first occurrence of each id, in the order entries were first
     * met.
     */
    public static SecurityReport buildCredentialGroups(AssetLibrary assetLibrary, long now) {
        RelationGraph relationGraph = new RelationGraph(assetLibrary);
        final Iterable iterable = assetLibrary.entries;
        final ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        // Adds one g74 per filled password field, built from the entry and that field. An entry
        // with two such fields adds two pairs, and one with none adds nothing. Later stages cast U
        // to the entry and V to the field.
        while (it.hasNext()) {
            AccountEntry accountEntry = (AccountEntry) it.next();
            final ArrayList list = accountEntry.fields;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : list) {
                final AssetField assetField = (AssetField) obj;
                if ((assetField.type == Attachment.password) && assetField.filled) {
                    arrayList2.add(obj);
                }
            }
            final ArrayList arrayList4 = new ArrayList(CollectionFunctions.h0(arrayList2, 10));
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                arrayList4.add(new g74(accountEntry, (AssetField) it2.next()));
            }
            kv0.l0(arrayList, arrayList4);
        }
        final ArrayList arrayList6 = new ArrayList();
        Iterator MutablePropertyReference = arrayList.iterator();
        // A pair is kept when i03.s matches its rating against "weak" or against "fair". Both
        // branches add in the same way, so the two ratings are treated alike.
        while (MutablePropertyReference.hasNext()) {
            g74 pair = (g74) MutablePropertyReference.next();
            if (i03.s(((AssetField) pair.V).audit.rating, "weak"))
                arrayList6.add(pair);
            else if (i03.s(((AssetField) pair.V).audit.rating, "fair"))
                arrayList6.add(pair);
        }
        final ArrayList arrayList7 = new ArrayList(CollectionFunctions.h0(arrayList6, 10));
        Iterator it4 = arrayList6.iterator();
        while (it4.hasNext()) {
            arrayList7.add((AccountEntry) ((g74) it4.next()).U);
        }
        // HashSet.add returns false for an id seen before. An entry with several weak or fair
        // passwords therefore appears once, at the place of its first such password.
        final HashSet set = new HashSet();
        final ArrayList arrayList8 = new ArrayList();
        for (Object obj : arrayList7) {
            if (set.add(((AccountEntry) obj).id)) arrayList8.add(obj);
        }
        final ArrayList arrayList9 = new ArrayList();
        // Pairs with a null fingerprint never join the grouping below.
        Iterator it5 = arrayList.iterator();
        while (it5.hasNext()) {
            final g74 pair = (g74) it5.next();
            if (((AssetField) pair.V).audit.fingerprint != null) arrayList9.add(pair);
        }
        // LinkedHashMap keeps the groups in the order each fingerprint was first seen.
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it6 = arrayList9.iterator();
        while (it6.hasNext()) {
            g74 pair2 = (g74) it6.next();
            String str = ((AssetField) pair2.V).audit.fingerprint;
            List group = (List) linkedHashMap.get(str);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(str, group);
            }
            group.add(pair2);
        }
        final ArrayList arrayList12 = new ArrayList(CollectionFunctions.h0(linkedHashMap.values(), 10));
        Iterator it7 = linkedHashMap.values().iterator();
        // Each fingerprint group becomes its list of distinct entries. Example: fingerprint F on
        // two fields of entry 7 and one of entry 9 gives [7, 9], which is kept below. F on two
        // fields of entry 7 alone gives [7], which is dropped.
        while (it7.hasNext()) {
            final List list = (List) it7.next();
            final ArrayList arrayList13 = new ArrayList(CollectionFunctions.h0(list, 10));
            Iterator it8 = list.iterator();
            while (it8.hasNext()) {
                arrayList13.add((AccountEntry) ((g74) it8.next()).U);
            }
            HashSet set2 = new HashSet();
            final ArrayList arrayList14 = new ArrayList();
            for (Object obj : arrayList13) {
                if (set2.add(((AccountEntry) obj).id)) arrayList14.add(obj);
            }
            arrayList12.add(arrayList14);
        }
        final ArrayList arrayList15 = new ArrayList();
        Iterator it9 = arrayList12.iterator();
        while (it9.hasNext()) {
            List list2 = (List) it9.next();
            // A group needs strictly more than one distinct entry.
            if (list2.size() > 1) arrayList15.add(list2);
        }
        final ArrayList arrayList16 = new ArrayList();
        // An entry is reported when relationGraph.twoFactorOptions gives a non-empty result for
        // its id and none of its fields is a filled Attachment.totp field. An entry with no fields
        // at all is reported whenever such options exist.
        for (Object obj : iterable) {
            final AccountEntry accountEntry2 = (AccountEntry) obj;
            if (!relationGraph.twoFactorOptions(accountEntry2.id).isEmpty()) {
                final ArrayList list3 = accountEntry2.fields;
                if (list3.isEmpty())
                    arrayList16.add(obj);
                else {
                    boolean has2FA = false;
                    Iterator it12 = list3.iterator();
                    while (true) {
                        if (!it12.hasNext()) {
                            break;
                        }
                        AssetField assetField = (AssetField) it12.next();
                        if (assetField.type == Attachment.totp && assetField.filled) {
                            has2FA = true;
                            break;
                        }
                    }
                    if (!has2FA)
                        arrayList16.add(obj);
                }
            }
        }
        // Collects (entry, similar) pairs. set3 holds the key ArrayFunctions.n0 builds from the two ids. A
        // pair is added only the first time its key appears, so the same pair reported again by
        // relationGraph is not repeated.
        final Set set3 = new LinkedHashSet<>();
        final ArrayList arrayList17 = new ArrayList();
        Iterator it13 = iterable.iterator();
        while (it13.hasNext()) {
            AccountEntry accountEntry3 = (AccountEntry) it13.next();
            ArrayList<Object> arrayList18 = new ArrayList();
            Iterator it14 = relationGraph.similarEntries(accountEntry3.id).iterator();
            while (it14.hasNext()) {
                AccountEntry similar = (AccountEntry) it14.next();
                if (set3.add(ArrayFunctions.n0(new Long[]{accountEntry3.id, similar.id}))) {
                    arrayList18.add(similar);
                }
            }
            List arrayList20 = new ArrayList(CollectionFunctions.h0(arrayList18, 10));
            for (Object obj5 : arrayList18) {
                arrayList20.add(new g74(accountEntry3, (AccountEntry) obj5));
            }
            kv0.l0(arrayList17, arrayList20);
        }
        final ArrayList arrayList21 = new ArrayList();
        Iterator it15 = arrayList.iterator();
        // Only password pairs that have a changedAt value are checked. A null changedAt skips the
        // pair.
        while (it15.hasNext()) {
            g74 pair3 = (g74) it15.next();
            Number changedAt = ((AssetField) pair3.V).audit.changedAt;
            // older than one year
            if (changedAt != null && now - changedAt.longValue() > 365L * 24L * 60L * 60L * 1000L) {
                arrayList21.add(pair3);
            }
        }
        final ArrayList arrayList22 = new ArrayList(CollectionFunctions.h0(arrayList21, 10));
        Iterator it16 = arrayList21.iterator();
        while (it16.hasNext()) {
            arrayList22.add((AccountEntry) ((g74) it16.next()).U);
        }
        // Deduplicated like the weak list, so an entry with several old passwords appears once.
        final HashSet set4 = new HashSet();
        final ArrayList arrayList23 = new ArrayList();
        for (Object obj : arrayList22) {
            if (set4.add(((AccountEntry) obj).id)) {
                arrayList23.add(obj);
            }
        }
        // Counts password pairs whose rating is null, one per field rather than one per entry.
        int weakCount = 0;
        if (!arrayList.isEmpty()) {
            Iterator it17 = arrayList.iterator();
            while (it17.hasNext()) {
                if (((AssetField) ((g74) it17.next()).V).audit.rating == null) {
                    weakCount++;
                    // An increment past Integer.MAX_VALUE wraps to a negative number, which this
                    // check turns into the ArithmeticException from throwCountOverflow.
                    if (weakCount < 0) {
                        throwCountOverflow();
                    }
                }
            }
        }
        // Argument order: weak-or-fair entries, groups of entries sharing a fingerprint, entries
        // lacking a filled TOTP field, similar-entry pairs, entries with old passwords, then the
        // count of unrated passwords.
        return new SecurityReport(arrayList8, arrayList15, arrayList16, arrayList17, arrayList23, weakCount);
    }

    /**
     * Bits of flags replace arguments with fixed values: 1 sets initVal to 1.0, 2 sets finVal to
     * 1500 and 4 sets offsetVal to null. Example: flags 6 keeps initVal and replaces the other
     * two.
     */
    public static SpringConfig createSpring(float initVal, float finVal,
                                   Object offsetVal, int flags) {
        if ((flags & 1) != 0) initVal = 1.0f;
        if ((flags & 2) != 0) finVal = 1500.0f;
        if ((flags & 4) != 0) offsetVal = null;
        return new SpringConfig(initVal, finVal, offsetVal);
    }

    /**
     * Reads AppServices and ChatNavigator through composer.j and turns the cloud account and sync
     * status flows into state with m02.J. It then passes the title, a back action, a list state
     * and AccountListContent to f24.g. AccountListContent is rebuilt when composer.f or composer.h
     * returns true for either state, the scope or function1; otherwise the stored one is reused.
     */
    public static final void CloudSyncScreen(int i, ug2 composer) {
        composer.c0(-2076183247);
        // When composer.R returns false, only composer.U runs. On both paths, the object from
        // composer.t, if not null, gets a ComposeSwitchFunction built from i with variant 0. The
        // other screens below use this same shape with their own variants.
        if (composer.R(1 & i, (i != 0))) {
            final AppServices appServices = (AppServices) composer.j(SizeInfoBox.LocalAppServices);
            final ChatNavigator chatNavigator = (ChatNavigator) composer.j(LocalizedCompose.LocalNavigator);
            final jj5 collectAsStateX = m02.J(appServices.cloud.account, composer);
            final rt3 collectAsStateX2 = m02.J(appServices.sync.status, composer);
            // Each composer.O read here is compared with j01.a. A fresh object is built and given
            // to k0 when the read gives j01.a or a listed condition is true. The cast after each
            // block expects the type built in that block, so these blocks must keep their order.
            Object composer2 = composer.O();
            final Object empty = j01.a;
            if (composer2 == empty) {
                composer2 = i03.y(composer);
                composer.k0(composer2);
            }
            final d61 coroutineScope = (d61) composer2;
            final androidx.compose.foundation.lazy.LazyListState createSavedState = LazyListStates.a(0, 3, composer);
            final String invoke = ((CloudState) collectAsStateX.getValue()).email;
            final boolean br = composer.f(createSavedState);
            Object composer4 = composer.O();
            if (br || (composer4 == empty)) {
                // Rebuilt when composer.f(createSavedState) is true. i03.i receives it with the
                // account email as its third argument.
                composer4 = new AccountScrollToTopEffect(createSavedState, null, (byte) 0);
                composer.k0(composer4);
            }
            i03.i((sf2) composer4, composer, invoke);
            final ef2 onNavigateToPage = SizeInfoBox.rememberNavigator(composer);
            final boolean br5 = composer.h(appServices) | composer.f(onNavigateToPage) | composer.h(chatNavigator);
            Object composer6 = composer.O();
            if (br5 || (composer6 == empty)) {
                composer6 = new LambdaDispatcher(appServices, onNavigateToPage, chatNavigator, (byte) 1);
                composer.k0(composer6);
            }
            final ef2 function1 = (ef2) composer6;
            final String string = vx1.a0(2131689567, composer);
            final boolean br6 = composer.h(chatNavigator);
            Object composer7 = composer.O();
            if (br6 || (composer7 == empty)) {
                // Made from chatNavigator with ChatNavigator's "back" name and "back()V"
                // signature. Variant 0 here and variant 1 in CloudSettingsScreen are otherwise
                // built the same way.
                composer7 = new ContentCaptureCallback(0, chatNavigator, ChatNavigator.class, "back", "back()V", 0, (byte) 0);
                composer.k0(composer7);
            }
            final cf2 action = (cf2) (dg2) composer7;
            final boolean br7 = composer.f(collectAsStateX2) | composer.f(collectAsStateX) | composer.h(coroutineScope) | composer.f(function1);
            Object composer9 = composer.O();
            if (br7 || (composer9 == empty)) {
                AccountListContent content = new AccountListContent(collectAsStateX2, collectAsStateX, coroutineScope, function1, (byte) 0);
                composer.k0(content);
                composer9 = content;
            }
            f24.g(string, action, null, null, createSavedState, (ef2) composer9, composer, 0, 12);
        } else {
            composer.U();
        }
        final hr4 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d(new ComposeSwitchFunction(i, (byte) 0));
        }
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static uj floatSpec(float f) {
        return new uj(Float.valueOf(f), xp4.y, Float.valueOf(0.01f), 8);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Shows a fixed heading, then one of two blocks chosen by the account email. With no email, a
     * button built from resource 2131689918 runs NavigationAction. With an email, text from
     * resource 2131689919 is formatted with that email. Its ComposeSwitchFunction uses variant 4.
     */
    public static final void ErrorScreen(int i, ug2 composer) {
        composer.c0(-7278670);
        if (composer.R(1 & i, (i != 0))) {
            final AppServices appServices = (AppServices) composer.j(SizeInfoBox.LocalAppServices);
            final ChatNavigator chatNavigator = (ChatNavigator) composer.j(LocalizedCompose.LocalNavigator);
            final jj5 accountLoadState = m02.J(appServices.cloud.account, composer);
            final String a0 = vx1.a0(2131689917, composer);
            final hy5 style2 = qy5.c(composer).f;
            mx5.b(a0, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066);
            // Each branch opens with its own a0 key and ends with p(false), so a0 and p stay
            // balanced on both paths.
            if (((CloudState) accountLoadState.getValue()).email == null) {
                composer.a0(1595141418);
                final String a0_2 = vx1.a0(2131689918, composer);
                boolean br4 = composer.h(chatNavigator);
                Object composer3 = composer.O();
                if (br4 || (composer3 == j01.a)) {
                    composer3 = new NavigationAction(chatNavigator, (byte) 1);
                    composer.k0(composer3);
                }
                f24.y(a0_2, (cf2) composer3, SizeModifierCalls.c(hq3.U, 1.0f), false, false, null, false, composer, 384, 120);
                composer.p(false);
            } else {
                composer.a0(-2090094911);
                String s = ((CloudState) accountLoadState.getValue()).email;
                final String a0_3 = vx1.b0(2131689919, new Object[]{s == null ? "" : s}, composer);
                final hy5 style3 = qy5.c(composer).f;
                mx5.b(a0_3, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style3, composer, 0, 0, 131066);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        final hr4 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d(new ComposeSwitchFunction(i, (byte) 4));
        }
    }

    /**
     * Wraps all five arguments in one ToggleableElement and passes it to po3.U.d.
     */
    public static final kq3 createClickable(boolean value, qs3 interactionSource,
                                            boolean enabled, yx4 role,
                                            ef2 onValueChange) {
        ToggleableElement element = new ToggleableElement(value, interactionSource, enabled, role, onValueChange);
        return po3.U.d(element);
    }

    /**
     * Combines three inputs: the account state, the cloud configuration read through m02.I with
     * null as its starting value, and a text state that starts at null. CloudUsageEffect goes to
     * i03.i with the account email as its third argument. CloudSettingsListContent is rebuilt when
     * composer.f or composer.h is true for any of its eight inputs, the provider title among them.
     */
    public static final void CloudSettingsScreen(int i, ug2 composer) {
        composer.c0(-31841672);
        if (composer.R(1 & i, (i != 0))) {
            final AppServices appServices = (AppServices) composer.j(SizeInfoBox.LocalAppServices);
            final ChatNavigator chatNavigator = (ChatNavigator) composer.j(LocalizedCompose.LocalNavigator);
            Object composer2 = composer.O();
            final Object empty = j01.a;
            if (composer2 == empty) {
                composer2 = i03.y(composer);
                composer.k0(composer2);
            }
            final d61 coroutineScope = (d61) composer2;
            final ef2 onNavigateToPage = SizeInfoBox.rememberPageNavigator(composer);
            final rt3 collectAsStateX = m02.J(appServices.cloud.account, composer);
            final rt3 collectAsStateX2 = m02.I(appServices.settings.cloudConfig, null, composer, 48);
            Object composer3 = composer.O();
            if (composer3 == empty) {
                composer3 = jx1.N(null);
                composer.k0(composer3);
            }
            // Created once with null and never replaced here. CloudUsageEffect and
            // CloudSettingsListContent both receive this same object.
            final rt3 text = (rt3) composer3;
            final String string = ((CloudState) collectAsStateX.getValue()).email;
            final boolean br4 = composer.f(collectAsStateX) | composer.h(appServices);
            Object composer5 = composer.O();
            if (br4 || (composer5 == empty)) {
                composer5 = new CloudUsageEffect(appServices, null, collectAsStateX, text);
                composer.k0(composer5);
            }
            i03.i((sf2) composer5, composer, string);
            // accountEmail holds the provider's localized title, not an address. It is used as the
            // screen title below and as an input that forces CloudSettingsListContent to be rebuilt.
            final SyncProvider provider = SyncProviders.find("welneren_cloud");
            final String accountEmail = provider.title(LocaleProvider.current());
            final boolean br5 = composer.h(chatNavigator);
            Object composer6 = composer.O();
            if (br5 || (composer6 == empty)) {
                composer6 = new ContentCaptureCallback(0, chatNavigator, ChatNavigator.class, "back", "back()V", 0, (byte) 1);
                composer.k0(composer6);
            }
            final cf2 action = (cf2) (dg2) composer6;
            final boolean br6 = composer.f(collectAsStateX) | composer.f(collectAsStateX2) | composer.h(coroutineScope) | composer.h(appServices) | composer.f(onNavigateToPage) | composer.f(accountEmail) | composer.h(chatNavigator);
            Object composer8 = composer.O();
            if (br6 || (composer8 == empty)) {
                CloudSettingsListContent content = new CloudSettingsListContent(coroutineScope, appServices, onNavigateToPage, accountEmail, chatNavigator, text, collectAsStateX, collectAsStateX2);
                composer.k0(content);
                composer8 = content;
            }
            f24.g(accountEmail, action, null, null, null, (ef2) composer8, composer, 0, 28);
        } else {
            composer.U();
        }
        final hr4 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d(new ComposeSwitchFunction(i, (byte) 3));
        }
    }

    /** CloudSettingsScreen under the name its restart (ComposeSwitchFunction 3) calls it by. */
    public static final void renderDetails(int i, ug2 composer) {
        CloudSettingsScreen(i, composer);
    }

    /**
     * A non-null indication is stored in the element, and a null one builds the same element
     * without it. The second constructor argument is null in both cases.
     */
    public static final kq3 createSelectable(ToggleableStateValue state, wx4 indication, boolean enabled,
                                             yx4 role, cf2 onClick) {
        if (indication != null) {
            return new TriStateToggleableElement(state, null, indication, enabled, role, onClick);
        }
        if (indication == null) {
            return new TriStateToggleableElement(state, null, null, enabled, role, onClick);
        }
        final TriStateToggleableFactory factory = new TriStateToggleableFactory(indication, state, enabled, role, onClick);
        return h03.g(hq3.U, factory);
    }

    /**
     * Opens FormDialog with onDismiss, a title from resource 2131689513 and a
     * DeleteAccountDialogContent. That content gets the message, the allowed flag, a scope, both
     * callbacks and three local states: text starting at "", a flag starting at false and a value
     * starting at null. onDismiss is not folded into modifiedFields.
     */
    public static final void SectionCard(String message, boolean allowed, cf2 onDismiss,
                                         sf2 onConfirm, ug2 composer, int i) {
        composer.c0(505357346);
        final int modifiedFields = i | (composer.f(message) ? 4 : 2) |
                (composer.g(allowed) ? 32 : 16)
                | (composer.f(onConfirm) ? 2048 : 1024);
        // 0x493 selects bits 1, 2, 16, 128 and 1024. Example: the caller passes i = 384, which
        // brings bit 128, and all three checks are false, giving 2, 16 and 1024. The masked value
        // is then 1170, so composer.R's second argument is false. Any true check sets 4, 32 or
        // 2048 instead and clears the matching low bit.
        if (composer.R(1 & modifiedFields, (modifiedFields & 0x493) != 1170)) {
            Object rememberedValue3 = composer.O();
            final Object empty = j01.a;
            if (rememberedValue3 == empty) {
                rememberedValue3 = i03.y(composer);
                composer.k0(rememberedValue3);
            }
            final d61 rememberCoroutineScope = (d61) rememberedValue3;
            Object rememberedValue4 = composer.O();
            if (rememberedValue4 == empty) {
                rememberedValue4 = jx1.N("");
                composer.k0(rememberedValue4);
            }
            final rt3 strMutableState6 = (rt3) rememberedValue4;
            Object rememberedValue5 = composer.O();
            if (rememberedValue5 == empty) {
                rememberedValue5 = jx1.N(Boolean.FALSE);
                composer.k0(rememberedValue5);
            }
            final rt3 boolMutableState6 = (rt3) rememberedValue5;
            Object rememberedValue6 = composer.O();
            if (rememberedValue6 == empty) {
                rememberedValue6 = jx1.N(null);
                composer.k0(rememberedValue6);
            }
            final rt3 nullableStrMutableState6 = (rt3) rememberedValue6;
            SizeInfoBox.FormDialog(onDismiss, vx1.a0(2131689513, composer),
                    ae.E(2062494724,
                            new DeleteAccountDialogContent(message, allowed, rememberCoroutineScope, onConfirm, onDismiss,
                                    strMutableState6, nullableStrMutableState6, boolMutableState6),
                            composer), composer, 390, 0);
        } else {
            composer.U();
        }
        final hr4 endRestartGroup3 = composer.t();
        if (endRestartGroup3 != null) {
            // SectionCardRestart gets the original i, not modifiedFields.
            endRestartGroup3.d(new SectionCardRestart(message, allowed, onDismiss, onConfirm, i, (byte) 0));
        }
    }

    /**
     * Bits of i3 replace arguments: 1 sets i to 300, 2 sets i2 to 0 and 4 sets easing to uq1.a.
     * Example: i3 = 7 ignores all three and yields TweenAnimationSpec(300, 0, uq1.a).
     */
    public static TweenAnimationSpec createLazyState(int i, int i2, tq1 easing, int i3) {
        if ((i3 & 1) != 0) i = 300;
        if ((i3 & 2) != 0) i2 = 0;
        if ((i3 & 4) != 0) easing = uq1.a;
        return new TweenAnimationSpec(i, i2, easing);
    }

    /**
     * Only triFunction adds to the change bits; onDismiss does not. MutableSection receives four
     * local states, all created once: two texts starting at "", a value starting at null and a
     * flag starting at false.
     */
    public static final void ConfirmDialog(cf2 onDismiss, tf2 triFunction,
                                           ug2 composer, int i) {
        composer.c0(1217834776);
        final int errorMsg = (composer.f(triFunction) ? 32 : 16) | i;
        // 0x13 selects bits 1, 2 and 16. With the caller's i = 6 and composer.f(triFunction)
        // false, errorMsg is 22, and 22 & 0x13 = 18, so composer.R's second argument is false. A
        // true result adds 32 instead of 16, giving 2 and not 18.
        if (composer.R(1 & errorMsg, (errorMsg & 0x13) != 18)) {
            final AppServices appServices = (AppServices) composer.j(SizeInfoBox.LocalAppServices);
            Object rememberedValue5 = composer.O();
            final Object empty = j01.a;
            if (rememberedValue5 == empty) {
                rememberedValue5 = i03.y(composer);
                composer.k0(rememberedValue5);
            }
            final d61 rememberCoroutineScope = (d61) rememberedValue5;
            Object rememberedValue6 = composer.O();
            if (rememberedValue6 == empty) {
                rememberedValue6 = jx1.N("");
                composer.k0(rememberedValue6);
            }
            final rt3 cardContent = (rt3) rememberedValue6;
            Object rememberedValue7 = composer.O();
            if (rememberedValue7 == empty) {
                rememberedValue7 = jx1.N("");
                composer.k0(rememberedValue7);
            }
            final rt3 strMutableState4 = (rt3) rememberedValue7;
            Object rememberedValue8 = composer.O();
            if (rememberedValue8 == empty) {
                rememberedValue8 = jx1.N(Boolean.FALSE);
                composer.k0(rememberedValue8);
            }
            final rt3 cardVisible = (rt3) rememberedValue8;
            Object rememberedValue9 = composer.O();
            if (rememberedValue9 == empty) {
                rememberedValue9 = jx1.N(null);
                composer.k0(rememberedValue9);
            }
            final rt3 nullableStrMutableState6 = (rt3) rememberedValue9;
            SizeInfoBox.FormDialog(onDismiss, vx1.a0(2131689501, composer),
                    ae.E(-240287754, new MutableSection(
                            appServices, rememberCoroutineScope, triFunction, onDismiss,
                            cardContent, strMutableState4, nullableStrMutableState6, cardVisible),
                            composer), composer, 390, 0);
        } else {
            composer.U();
        }
        hr4 endRestartGroup5 = composer.t();
        if (endRestartGroup5 != null) {
            // ComposeLambdaBlock variant 1 receives the original i and both callbacks.
            endRestartGroup5.d(new ComposeLambdaBlock((byte) 1, i, onDismiss, triFunction));
        }
    }

    // Undoes the 255-state randomisation of a base-256 codeword.
    public static int computeChecksum(int i, int v) {
        // Example: i = 10 and v = 1 make v = 149 % 255 + 1 = 150. 10 - 150 is negative, so the
        // result is 10 - 150 + 256 = 116. With i = 200 the result is 50 directly.
        v = (v * 149 % 255 + 1);
        if (i - v >= 0) {
            return i - v;
        }
        return i - v + 256;
    }

    /**
     * Lays out three nested columns: the account email, key status, unlock card, usage text,
     * family blocks and error text, then a list of action buttons. After the columns it shows at
     * most one account dialog, chosen by boolMutableState2, and a leave confirmation driven by
     * boolMutableState5. Buttons hand the remembered states to action objects, and this method
     * reads those states back on each run.
     */
    public static final void AccountScreen(String email, boolean familyOwner, boolean familyMember,
                                           d61 coroutineScope, ug2 composer, int i) {
        composer.c0(-458520326);
        // Each input adds one of two bits: email 4 or 2, familyOwner 32 or 16, familyMember 256 or
        // 128, coroutineScope 2048 or 1024. The higher bit comes from a true composer.f or
        // composer.g result.
        final int recoverySteps = (composer.f(email) ? 4 : 2) | i
                | (composer.g(familyOwner) ? 32 : 16)
                | (composer.g(familyMember) ? 256 : 128)
                | (composer.f(coroutineScope) ? 2048 : 1024);
        // With i = 0 and every check false, recoverySteps is 2 | 16 | 128 | 1024 = 1170, which
        // matches 0x493's mask exactly, so composer.R's second argument is false. Any single true
        // check breaks the match.
        if (composer.R(1 & recoverySteps, (recoverySteps & 0x493) != 1170)) {
            AppServices appServices = (AppServices) composer.j(SizeInfoBox.LocalAppServices);
            final ChatNavigator chatNavigator = (ChatNavigator) composer.j(LocalizedCompose.LocalNavigator);
            final ef2 navigateToPage = SizeInfoBox.rememberPageNavigator(composer);
            Object rememberedValue3 = composer.O();
            final Object empty = j01.a;
            if (rememberedValue3 == empty) {
                rememberedValue3 = jx1.N(null);
                composer.k0(rememberedValue3);
            }
            // Roles, as read later in this method: boolMutableState holds the value UsageText
            // casts to UsageInfo, and boolMutableState2 the AccountDialog choice.
            // boolMutableState3 holds the error text, showEmailInput a flag that disables most
            // buttons, and boolMutableState5 the flag that shows the leave dialog.
            final rt3 boolMutableState = (rt3) rememberedValue3;
            Object rememberedValue4 = composer.O();
            if (rememberedValue4 == empty) {
                rememberedValue4 = jx1.N(null);
                composer.k0(rememberedValue4);
            }
            final rt3 boolMutableState2 = (rt3) rememberedValue4;
            Object rememberedValue5 = composer.O();
            if (rememberedValue5 == empty) {
                rememberedValue5 = jx1.N(null);
                composer.k0(rememberedValue5);
            }
            final rt3 boolMutableState3 = (rt3) rememberedValue5;
            Object rememberedValue6 = composer.O();
            if (rememberedValue6 == empty) {
                rememberedValue6 = jx1.N(Boolean.FALSE);
                composer.k0(rememberedValue6);
            }
            final rt3 showEmailInput = (rt3) rememberedValue6;
            Object rememberedValue7 = composer.O();
            if (rememberedValue7 == empty) {
                rememberedValue7 = jx1.N(Boolean.FALSE);
                composer.k0(rememberedValue7);
            }
            final rt3 boolMutableState5 = (rt3) rememberedValue7;
            final FamilySync familySync = appServices.family;
            final CloudClient cloudSyncClient = appServices.cloud;
            rt3 collectAsStateX2 = m02.J(familySync.state, composer);
            composer.a0(1743617227);
            String string = ((FamilyState) collectAsStateX2.getValue()).name;
            // When dm5.J0 accepts the family name, resource 2131690264 is used instead. string
            // then feeds the family texts and dialogs below.
            if (dm5.J0(string)) {
                string = vx1.a0(2131690264, composer);
            }
            composer.p(false);
            final boolean z_62 = composer.h(appServices);
            Object rememberedValue13 = composer.O();
            if (z_62 || (rememberedValue13 == empty)) {
                rememberedValue13 = new ChatCardSuspendLambda(appServices, boolMutableState, null, (byte) 0);
                composer.k0(rememberedValue13);
            }
            final sf2 sf = (sf2) rememberedValue13;
            // Keeps bits 2, 4 and 8 of recoverySteps, the email's own bits, which InviteSection
            // receives as its flags.
            final int emailFlags = recoverySteps & 0xe;
            i03.i(sf, composer, email);
            Object rememberedValue12 = composer.O();
            if (rememberedValue12 == empty) {
                rememberedValue12 = jx1.N(null);
                composer.k0(rememberedValue12);
            }
            final rt3 boolMutableState4 = (rt3) rememberedValue12;
            // boolMutableState4 starts at null, and nothing is shown while it stays null. Once it
            // holds true or false, u22.e shows three fixed strings with KeyWarningConfirm as the
            // first callback. That same value is also passed into KeyWarningConfirm.
            Boolean bool5 = (Boolean) boolMutableState4.getValue();
            jj5 usageState;
            if (bool5 == null) {
                composer.a0(-1781655239);
                composer.p(false);
                // usageState is the same object as boolMutableState on both branches. It was
                // handed to ChatCardSuspendLambda above.
                usageState = boolMutableState;
            } else {
                composer.a0(-1781655238);
                final boolean booleanValue7 = bool5;
                String title = vx1.a0(2131689536, composer);
                String s3 = vx1.a0(2131689535, composer);
                String s4 = vx1.a0(2131689534, composer);
                // (recoverySteps & 0x1c00) == 2048 holds when composer.f(coroutineScope) returned
                // true. That call added 2048, its false case added 1024, and i must add no bit of
                // 4096, 2048 or 1024.
                final boolean z_52 = (recoverySteps & 0x1c00) == 2048 | composer.h(appServices) | composer.f(navigateToPage) | composer.g(booleanValue7);
                Object rememberedValue8 = composer.O();
                if (z_52 || (rememberedValue8 == empty)) {
                    rememberedValue8 = new KeyWarningConfirm(booleanValue7,
                            boolMutableState4, coroutineScope, showEmailInput, boolMutableState3,
                            appServices, navigateToPage);
                    composer.k0(rememberedValue8);
                }
                cf2 cf512 = (cf2) rememberedValue8;
                Object rememberedValue9 = composer.O();
                if (rememberedValue9 == empty) {
                    rememberedValue9 = new i4(boolMutableState4, (byte) 2);
                    composer.k0(rememberedValue9);
                }
                cf2 cf7 = (cf2) rememberedValue9;
                usageState = boolMutableState;
                u22.e(title, s3, s4, cf512, cf7, false, false, null, composer, 24576, 224);
                composer.p(false);
            }
            // Builds the outer column. The measure policy, locals, hash and modifier go to sj3.S
            // with u6.D0, C0, E0 and B0 in that order, with sj3.M after the hash. The inner and
            // action columns repeat this, using q51.x with setHash for the hash step.
            final v40 alignment = u6.i0;
            final ew0 outerPolicy = ColumnMeasurePolicies.a(tr.c, alignment, composer, 0);
            final int hashCode = Long.hashCode(composer.T());
            final xa4 locals = composer.l();
            final hq3 modifier = hq3.U;
            final kq3 outerModifier = h03.q(composer, modifier);
            composer.e0();
            final boolean inserting = composer.S();
            final cf2 factory = o63.M0;
            // composer.S() chooses between composer.k(factory) and composer.n0(). The same choice
            // is made for each of the three columns.
            if (inserting) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            final ty0 setPolicy = u6.D0;
            sj3.S(setPolicy, composer, outerPolicy);
            final ty0 setLocals = u6.C0;
            sj3.S(setLocals, composer, locals);
            final Integer hashCodeBoxed = hashCode;
            final ty0 setHash = u6.E0;
            sj3.S(setHash, composer, hashCodeBoxed);
            sj3.M(composer);
            final ty0 setModifier = u6.B0;
            sj3.S(setModifier, composer, outerModifier);
            final kq3 innerModifier = ks.I(ks.G(modifier, 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            final ew0 innerPolicy = ColumnMeasurePolicies.a(new qr(14.0F, true, new h((byte) 2)), alignment, composer, 6);
            final int innerHash = Long.hashCode(composer.T());
            final xa4 innerLocals = composer.l();
            final kq3 innerMaterialized = h03.q(composer, innerModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            sj3.S(setPolicy, composer, innerPolicy);
            sj3.S(setLocals, composer, innerLocals);
            q51.x(innerHash, composer, setHash, composer);
            sj3.S(setModifier, composer, innerMaterialized);
            final kotlinx.coroutines.flow.StateFlow accountFlow = cloudSyncClient.account;
            // The same flow as accountFlow. Checks further down read its current value through
            // getValue rather than through accountState.
            final kotlinx.coroutines.flow.StateFlow accountFlow2 = cloudSyncClient.account;
            final jj5 accountState = m02.J(accountFlow, composer);
            final String shownEmail = ComposeSupport.providerLabel(email, composer);
            final hy5 emailStyle = qy5.c(composer).b;
            final long emailColor = qy5.b(composer).e;
            mx5.b(shownEmail, ti6.Q(modifier, "account-email-shown"), emailColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, emailStyle, composer,
                    48, 0, 131064);
            // Picks one of two resources according to whether the current account state reports
            // hasKey.
            final String keyStatus = vx1.a0(((CloudState) accountState.getValue()).hasKey() ? 2131689563 : 2131689562, composer);
            final hy5 keyStyle = qy5.c(composer).d;
            mx5.b(keyStatus, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, keyStyle, composer, 0, 0, 131066);
            vx1.k(0, composer);
            UnlockCard(0, composer);
            UsageText((UsageInfo) usageState.getValue(), composer, 0);
            // Shown only for a family member. The block's text is formatted with the family name,
            // and the button below runs AccountFamilyAction variant 0.
            if (familyMember) {
                composer.a0(236572729);
                final String familyText = vx1.b0(2131689528, new Object[]{string}, composer);
                final hy5 familyStyle = qy5.c(composer).d;
                final long familyColor = qy5.b(composer).l;
                mx5.b(familyText, ti6.Q(modifier, "account-family-block"), familyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, familyStyle,
                        composer, 48, 0, 131064);
                final String leaveText = vx1.a0(2131689529, composer);
                // The family and logout buttons are disabled while showEmailInput holds true.
                // AccountFamilyAction, FamilyOwnerLeaveAction and j4 receive showEmailInput too.
                final boolean leaveEnabled = !(Boolean) showEmailInput.getValue();
                final kq3 leaveModifier = ti6.Q(SizeModifierCalls.c(modifier, 1.0F), "account-family-leave");
                final boolean scopeChanged = (recoverySteps & 0x1c00) == 2048;
                final boolean leaveChanged = composer.h(appServices) | scopeChanged;
                Object leaveAction = composer.O();
                if (leaveChanged || leaveAction == empty) {
                    AccountFamilyAction action = new AccountFamilyAction(appServices, coroutineScope, showEmailInput, boolMutableState3, (byte) 0);
                    composer.k0(action);
                    leaveAction = action;
                }
                f24.y(leaveText, (cf2) leaveAction, leaveModifier, false, leaveEnabled, null, false, composer, 384, 104);
                composer.p(false);
            } else {
                composer.a0(236998452);
                composer.p(false);
            }
            // Shown only for a family owner. The first button's FamilyOwnerLeaveAction receives
            // boolMutableState5, the flag that opens the leave confirmation at the end of this
            // method. The second button uses AccountFamilyAction variant 1.
            if (familyOwner) {
                composer.a0(237043867);
                final String ownerText = vx1.a0(2131689507, composer);
                final hy5 ownerStyle = qy5.c(composer).d;
                mx5.b(ownerText, null, qy5.b(composer).l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ownerStyle, composer, 0, 0, 131066);
                final String firstText = vx1.a0(2131689508, composer);
                final boolean firstEnabled = !(Boolean) showEmailInput.getValue();
                final kq3 firstModifier = SizeModifierCalls.c(modifier, 1.0F);
                final boolean familyChanged = composer.f(collectAsStateX2);
                final int scopeBits = recoverySteps & 0x1c00;
                final boolean firstChanged = familyChanged | scopeBits == 2048 | composer.h(appServices);
                Object firstAction = composer.O();
                if (firstChanged || firstAction == empty) {
                    firstAction = new FamilyOwnerLeaveAction(collectAsStateX2, boolMutableState5, appServices, coroutineScope, showEmailInput, boolMutableState3);
                    composer.k0(firstAction);
                }
                f24.y(firstText, (cf2) firstAction, firstModifier, false, firstEnabled, null, false, composer, 384, 104);
                final String secondText = vx1.a0(2131689509, composer);
                final boolean secondEnabled = !(Boolean) showEmailInput.getValue();
                final kq3 secondModifier = SizeModifierCalls.c(modifier, 1.0F);
                final boolean scopeChanged = scopeBits == 2048;
                final boolean secondChanged = composer.h(appServices) | scopeChanged;
                Object secondAction = composer.O();
                if (secondChanged || secondAction == empty) {
                    AccountFamilyAction action = new AccountFamilyAction(appServices, coroutineScope, showEmailInput, boolMutableState3, (byte) 1);
                    composer.k0(action);
                    secondAction = action;
                }
                f24.y(secondText, (cf2) secondAction, secondModifier, false, secondEnabled, null, false, composer, 3456, 96);
                composer.p(false);
            } else {
                composer.a0(237621428);
                composer.p(false);
            }
            // The text shown here is whatever boolMutableState3 holds. The family actions,
            // KeyWarningConfirm and j4 all receive that state.
            final String errorText = (String) boolMutableState3.getValue();
            if (errorText == null) {
                composer.a0(237642910);
                composer.p(false);
            } else {
                composer.a0(237642911);
                final hy5 errorStyle = qy5.c(composer).f;
                mx5.b(errorText, null, qy5.b(composer).l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0,
                        131066);
                composer.p(false);
            }
            // There are three e0 calls in this method and three p(true) calls. This one follows
            // the inner column, and the two after the delete button follow the action column and
            // the outer column.
            composer.p(true);
            // The invite section appears only when the user is neither owner nor member of a
            // family.
            if (!familyOwner && !familyMember) {
                composer.a0(942850390);
                AccountWidgets.InviteSection(email, composer, emailFlags);
            } else {
                composer.a0(-836391682);
            }
            composer.p(false);
            f24.B(vx1.a0(2131689557, composer), null, null, null, null, composer, 0, 30);
            final kq3 actionsModifier = ks.G(modifier, 20.0F, 0.0F, 2);
            final ew0 actionsPolicy = ColumnMeasurePolicies.a(new qr(14.0F, true, new h((byte) 2)), alignment, composer, 6);
            final int actionsHash = Long.hashCode(composer.T());
            final xa4 actionsLocals = composer.l();
            final kq3 actionsMaterialized = h03.q(composer, actionsModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            sj3.S(setPolicy, composer, actionsPolicy);
            sj3.S(setLocals, composer, actionsLocals);
            q51.x(actionsHash, composer, setHash, composer);
            sj3.S(setModifier, composer, actionsMaterialized);
            // The button built from resource 2131689501 appears only when the current account
            // state has no key.
            if (!((CloudState) accountFlow2.getValue()).hasKey()) {
                composer.a0(-245963273);
                final String keyText = vx1.a0(2131689501, composer);
                final kq3 keyModifier = SizeModifierCalls.c(modifier, 1.0F);
                Object keyAction = composer.O();
                if (keyAction == empty) {
                    keyAction = new i4(boolMutableState2, (byte) 3);
                    composer.k0(keyAction);
                }
                f24.y(keyText, (cf2) keyAction, keyModifier, false, false, null, false, composer, 3504, 112);
            } else {
                composer.a0(-245821045);
            }
            composer.p(false);
            final String logoutText = vx1.a0(2131689539, composer);
            final boolean logoutEnabled = !(Boolean) showEmailInput.getValue();
            final kq3 logoutModifier = ti6.Q(SizeModifierCalls.c(modifier, 1.0F), "account-logout");
            Object logoutAction = composer.O();
            if (logoutAction == empty) {
                logoutAction = new i4(boolMutableState2, (byte) 4);
                composer.k0(logoutAction);
            }
            f24.y(logoutText, (cf2) logoutAction, logoutModifier, false, logoutEnabled, null, false, composer, 3504, 96);
            final String deleteText = vx1.a0(2131689513, composer);
            final kq3 deleteModifier = SizeModifierCalls.c(modifier, 1.0F);
            Object deleteAction = composer.O();
            if (deleteAction == empty) {
                deleteAction = new i4(boolMutableState2, (byte) 5);
                composer.k0(deleteAction);
            }
            f24.y(deleteText, (cf2) deleteAction, deleteModifier, false, false, null, true, composer, 1576368, 48);
            composer.p(true);
            composer.p(true);
            // boolMutableState2 holds the AccountDialog choice, and null means no dialog.
            final AccountDialog dialog = (AccountDialog) boolMutableState2.getValue();
            int dialogCase;
            // A null dialog maps to −1 and shows nothing. Mapped cases 1, 2 and 3 show
            // ConfirmDialog, the logout form (AccountSettingsContent variant 0), and SectionCard.
            if (dialog == null) {
                dialogCase = -1;
            } else {
                dialogCase = AccountDialogSwitchMap.$SwitchMap$unnamed$y3[dialog.ordinal()];
            }
            // A mapped value other than -1, 1, 2 or 3 ends the method after h.e(). It then skips
            // the leave dialog and composer.t().
            if (dialogCase != -1) {
                if (dialogCase != 1) {
                    if (dialogCase != 2) {
                        if (dialogCase != 3) {
                            composer.a0(1743746155);
                            composer.p(false);
                            h.e();
                            return;
                        }
                        composer.a0(1743774371);
                        String familyNote;
                        if (((FamilyState) collectAsStateX2.getValue()).isMember) {
                            composer.a0(1743775604);
                            familyNote = vx1.b0(2131689515, new Object[]{string}, composer);
                            composer.p(false);
                        } else {
                            composer.a0(-1777469309);
                            composer.p(false);
                            familyNote = null;
                        }
                        // allowed is true only while the account has no key. familyNote stays null
                        // unless the family state reports isMember.
                        final boolean allowed = !((CloudState) accountFlow2.getValue()).hasKey();
                        Object dismiss = composer.O();
                        if (dismiss == empty) {
                            dismiss = new i4(boolMutableState2, (byte) 0);
                            composer.k0(dismiss);
                        }
                        final cf2 onDismiss = (cf2) dismiss;
                        final boolean servicesChanged = composer.h(appServices);
                        Object confirm = composer.O();
                        if (servicesChanged || confirm == empty) {
                            confirm = new DeleteAccountConfirm(appServices, null, (byte) 0);
                            composer.k0(confirm);
                        }
                        SectionCard(familyNote, allowed, onDismiss, (sf2) confirm, composer, 384);
                        composer.p(false);
                    } else {
                        composer.a0(1743753925);
                        Object dismiss = composer.O();
                        if (dismiss == empty) {
                            dismiss = new i4(boolMutableState2, (byte) 7);
                            composer.k0(dismiss);
                        }
                        final cf2 onDismiss = (cf2) dismiss;
                        final String dialogTitle = vx1.a0(2131689539, composer);
                        // AccountSettingsContent gets the family name, the scope, services, the
                        // navigator and five states, each cast to the wider type its constructor
                        // takes.
                        final AccountSettingsContent content = new AccountSettingsContent(string, (LaunchScope) coroutineScope, appServices, (ValueCallback) navigateToPage, (MutableState2) collectAsStateX2, (MutableState2) boolMutableState2, (MutableState2) showEmailInput, (MutableState2) boolMutableState3, (MutableState2) boolMutableState4);
                        SizeInfoBox.FormDialog(onDismiss, dialogTitle, ae.E(-1932787712, content, composer), composer, 390, 0);
                        composer.p(false);
                    }
                } else {
                    composer.a0(1743746702);
                    Object dismiss = composer.O();
                    if (dismiss == empty) {
                        dismiss = new i4(boolMutableState2, (byte) 6);
                        composer.k0(dismiss);
                    }
                    final cf2 onDismiss = (cf2) dismiss;
                    final boolean submitChanged = composer.h(appServices) | composer.f(navigateToPage);
                    Object submit = composer.O();
                    if (submitChanged || submit == empty) {
                        submit = new CreateKeySubmit(appServices, navigateToPage, null, (byte) 0);
                        composer.k0(submit);
                    }
                    // Passes i = 6, which ConfirmDialog's mask check relies on.
                    ConfirmDialog(onDismiss, (tf2) submit, composer, 6);
                    composer.p(false);
                }
            } else {
                composer.a0(-1777328506);
                composer.p(false);
            }
            // The leave confirmation reuses resource 2131689529 as both title and confirm text.
            // Its message is formatted with the family name.
            if ((Boolean) boolMutableState5.getValue()) {
                composer.a0(1743783633);
                final String leaveTitle = vx1.a0(2131689529, composer);
                final String leaveMessage = vx1.b0(2131689528, new Object[]{string}, composer);
                final String leaveConfirm = vx1.a0(2131689529, composer);
                final boolean scopeChanged = (recoverySteps & 0x1c00) == 2048;
                final boolean confirmChanged = composer.h(appServices) | scopeChanged;
                Object confirm = composer.O();
                if (confirmChanged || confirm == empty) {
                    // j4 receives boolMutableState5 along with the busy and error states, the
                    // scope and services.
                    confirm = new j4(boolMutableState5, appServices, coroutineScope, showEmailInput, boolMutableState3);
                    composer.k0(confirm);
                }
                final cf2 onConfirm = (cf2) confirm;
                Object dismiss = composer.O();
                if (dismiss == empty) {
                    dismiss = new i4(boolMutableState5, (byte) 1);
                    composer.k0(dismiss);
                }
                u22.e(leaveTitle, leaveMessage, leaveConfirm, onConfirm, (cf2) dismiss, false, false, null, composer, 24576, 224);
                composer.p(false);
            } else {
                composer.a0(-1776983352);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        final hr4 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d(new AccountScreenRestart(email, familyOwner, familyMember, coroutineScope, i));
        }
    }

    public static final void setBusy(rt3 busy, boolean value) {
        busy.setValue(value);
    }

    /**
     * GuardedOperationCoroutine receives services, both flags, navigate and the target, error and
     * busy states. It is then handed to f24.i0 on scope.
     */
    public static final void runFamilyAction(d61 scope, rt3 busy, rt3 error, AppServices services, ef2 navigate,
                                             rt3 target, boolean confirmed, boolean permanent) {
        // busy is set and the old error cleared before the launch, so composables reading them see
        // the new state before GuardedOperationCoroutine starts. It receives both states.
        setBusy(busy, true);
        error.setValue(null);
        f24.i0(scope, null, null, new GuardedOperationCoroutine(services, confirmed, permanent, navigate, (MutableState2) target, (MutableState2) error,
                (MutableState2) busy, null), 3);
    }

    /**
     * Uses the same order as runFamilyAction: busy becomes TRUE and the error is cleared before
     * f24.i0 receives z variant 2, built from navigate, error and busy.
     */
    public static final void runCloudAction(d61 scope, rt3 busy, rt3 error, ef2 navigate) {
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        f24.i0(scope, null, null, new z(navigate, error, busy, null, (byte) 2), 3);
    }

    /** The cloud sign-in form (CloudSignInForm) under the name the account screen calls it by. */
    public static final void AuthScreen(LaunchScope scope, boolean showIntro, UnaryFunction onDone, UiComposer composer, int changed, int defaults) {
        CloudSignInForm((d61) scope, showIntro, onDone::invoke, composer, changed, defaults);
    }

    /**
     * Shows a sign-in flow driven by the mode string. In "email" mode it shows an email field and
     * a continue button. Any other mode shows the entered email with a change link, a code field
     * for "register", "login" and "reset", and a password field unless the mode is "login". After
     * these come a submit button and mode links. ComposeSupport.SignInScreen is added after either
     * layout.
     */
    public static final void CloudSignInForm(d61 scope, boolean showIntro, ef2 onDone, ug2 composer, int changed, int defaults) {
        composer.c0(1623191837);
        // Bits 2 or 4 come from scope, 16 or 32 from showIntro and 128 or 256 from onDone, as in
        // the other screens.
        int dirty = changed | (composer.f(scope) ? 4 : 2);
        final int introDefault = defaults & 2;
        // When defaults has bit 2, showIntro's two bits are both set and no composer.g check is
        // made. The passed showIntro is then replaced by true inside the body.
        if (introDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(showIntro) ? 32 : 16;
        }
        final int flags = dirty | (composer.h(onDone) ? 256 : 128);
        // 0x93 selects bits 1, 2, 16 and 128, and 146 is 2 | 16 | 128. Example: scope and onDone
        // checks false with the showIntro default in use gives 2 | 0x30 | 128. Masked, that is
        // 146, so composer.R's second argument is false.
        if (composer.R(flags & 1, (flags & 0x93) != 146)) {
            if (introDefault != 0) {
                showIntro = true;
            }
            final AppServices services = (AppServices) composer.j(SizeInfoBox.LocalAppServices);
            final ef2 navigate = SizeInfoBox.rememberPageNavigator(composer);
            Object modeInit = composer.O();
            final Object empty = j01.a;
            if (modeInit == empty) {
                modeInit = new SignInInitialStates((byte) 3);
                composer.k0(modeInit);
            }
            // The mode, hasPassword, email and resendAt states come from u22.A0 with
            // SignInInitialStates variants 3, 0, 1 and 2. Password, code, busy, sending and error
            // are plain jx1.N states starting at "", "", false, false and null.
            final rt3 mode = (rt3) u22.A0(new Object[0], (cf2) modeInit, composer, 48);
            Object hasPasswordInit = composer.O();
            if (hasPasswordInit == empty) {
                hasPasswordInit = new SignInInitialStates((byte) 0);
                composer.k0(hasPasswordInit);
            }
            final rt3 hasPassword = (rt3) u22.A0(new Object[0], (cf2) hasPasswordInit, composer, 48);
            Object emailInit = composer.O();
            if (emailInit == empty) {
                emailInit = new SignInInitialStates((byte) 1);
                composer.k0(emailInit);
            }
            final rt3 email = (rt3) u22.A0(new Object[0], (cf2) emailInit, composer, 48);
            Object passwordSlot = composer.O();
            if (passwordSlot == empty) {
                passwordSlot = jx1.N("");
                composer.k0(passwordSlot);
            }
            final rt3 password = (rt3) passwordSlot;
            Object codeSlot = composer.O();
            if (codeSlot == empty) {
                codeSlot = jx1.N("");
                composer.k0(codeSlot);
            }
            final rt3 code = (rt3) codeSlot;
            Object busySlot = composer.O();
            if (busySlot == empty) {
                busySlot = jx1.N(Boolean.FALSE);
                composer.k0(busySlot);
            }
            final rt3 busy = (rt3) busySlot;
            Object sendingSlot = composer.O();
            if (sendingSlot == empty) {
                sendingSlot = jx1.N(Boolean.FALSE);
                composer.k0(sendingSlot);
            }
            final rt3 sending = (rt3) sendingSlot;
            Object errorSlot = composer.O();
            if (errorSlot == empty) {
                errorSlot = jx1.N(null);
                composer.k0(errorSlot);
            }
            final rt3 error = (rt3) errorSlot;
            Object resendInit = composer.O();
            if (resendInit == empty) {
                resendInit = new SignInInitialStates((byte) 2);
                composer.k0(resendInit);
            }
            final x74 resendAt = (x74) u22.A0(new Object[0], (cf2) resendInit, composer, 48);
            Object nowSlot = composer.O();
            if (nowSlot == empty) {
                final long currentTimeMillis = System.currentTimeMillis();
                final x74 clock = new x74(currentTimeMillis);
                composer.k0(clock);
                nowSlot = clock;
            }
            final x74 now = (x74) nowSlot;
            // The ticker receives both resendAt and now and is rebuilt only when
            // composer.f(resendAt) is true. i03.i receives resendAt.g() as its third argument.
            final Long resendKey = resendAt.g();
            final boolean resendChanged = composer.f(resendAt);
            Object ticker = composer.O();
            if (resendChanged || ticker == empty) {
                ticker = new x(resendAt, now, null, (byte) 2);
                composer.k0(ticker);
            }
            i03.i((sf2) ticker, composer, resendKey);
            // whole seconds until a new code may be requested
            final long remaining = (resendAt.g() - now.g() + 999L) / 1000L;
            // Java division truncates toward zero. A gap of 1 gives (1 + 999) / 1000 = 1, a gap of
            // 1000 gives 1 and 1001 gives 2. A gap of -2500 gives -1501 / 1000 = -1, which is
            // clamped to 0.
            final int secondsLeft = (int) (remaining < 0L ? 0L : remaining);
            // Both dm5.y0 checks must pass, one against "@" and one against ".".
            final boolean validEmail = dm5.y0((String) email.getValue(), "@", false) && dm5.y0((String) email.getValue(), ".", false);
            // These three modes are the only ones that show the code field and the sent text.
            final boolean codeMode = i03.s((String) mode.getValue(), "register") || i03.s((String) mode.getValue(), "login")
                    || i03.s((String) mode.getValue(), "reset");
            if (showIntro) {
                composer.a0(-524975784);
                final String intro = vx1.a0(2131689532, composer);
                final hy5 introStyle = qy5.c(composer).d;
                mx5.b(intro, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, introStyle, composer, 0, 0, 131066);
            } else {
                composer.a0(-524901787);
            }
            composer.p(false);
            final boolean emailStep = i03.s((String) mode.getValue(), "email");
            final hq3 modifier = hq3.U;
            if (emailStep) {
                composer.a0(-524860092);
                final String emailValue = (String) email.getValue();
                final String emailLabel = vx1.a0(2131689516, composer);
                final kq3 emailModifier = ti6.Q(modifier, "account-email");
                final boolean emailChanged = composer.f(email);
                Object onEmailChange = composer.O();
                if (emailChanged || onEmailChange == empty) {
                    onEmailChange = new SignInFieldChange(email, (byte) 1);
                    composer.k0(onEmailChange);
                }
                f24.l(emailValue, (ef2) onEmailChange, emailLabel, "name@example.com", emailModifier, false, 0, 6, null, null, composer, 12610560, 864);
                final String errorText = (String) error.getValue();
                if (errorText == null) {
                    composer.a0(-524637265);
                    composer.p(false);
                } else {
                    composer.a0(-524637264);
                    final hy5 errorStyle = qy5.c(composer).f;
                    mx5.b(errorText, null, qy5.b(composer).l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0,
                            131066);
                    composer.p(false);
                }
                final String continueText = vx1.a0(((Boolean) busy.getValue()).booleanValue() ? 2131689578 : 2131689510, composer);
                // The continue button needs validEmail and an idle busy flag. While busy, its text
                // also switches to resource 2131689578.
                final boolean continueEnabled = validEmail && !(Boolean) busy.getValue();
                final kq3 continueModifier = ti6.Q(SizeModifierCalls.c(modifier, 1.0F), "account-continue");
                // Holds when composer.f(scope) added 4 and changed adds neither bit 2 nor bit 8.
                final boolean scopeChanged = (flags & 0xe) == 4;
                final boolean continueChanged = composer.h(services) | scopeChanged | composer.f(email) | composer.f(hasPassword) | composer.f(mode) | composer.f(resendAt) | composer.f(navigate);
                Object onContinue = composer.O();
                if (continueChanged || onContinue == empty) {
                    // EmailContinueAction gets the scope and eleven other values, including every
                    // state it may write: busy, error, hasPassword, code, password, mode, sending
                    // and resendAt.
                    final EmailContinueAction action = new EmailContinueAction(scope, busy, error, services, email, hasPassword, code, password, mode, sending, navigate, resendAt);
                    composer.k0(action);
                    onContinue = action;
                }
                f24.y(continueText, (cf2) onContinue, continueModifier, false, continueEnabled, null, false, composer, 384, 104);
                composer.p(false);
            } else {
                composer.a0(-524258041);
                final kq3 rowModifier = SizeModifierCalls.c(modifier, 1.0F);
                final w40 rowAlignment = u6.g0;
                final kz4 rowPolicy = RowMeasurePolicies.a(tr.a, rowAlignment, composer, 48);
                final int rowHash = Long.hashCode(composer.T());
                final xa4 rowLocals = composer.l();
                final kq3 rowMaterialized = h03.q(composer, rowModifier);
                composer.e0();
                final boolean inserting = composer.S();
                final cf2 factory = o63.M0;
                if (inserting) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                final ty0 setPolicy = u6.D0;
                sj3.S(setPolicy, composer, rowPolicy);
                final ty0 setLocals = u6.C0;
                sj3.S(setLocals, composer, rowLocals);
                final Integer rowHashBoxed = rowHash;
                final ty0 setHash = u6.E0;
                sj3.S(setHash, composer, rowHashBoxed);
                sj3.M(composer);
                final ty0 setModifier = u6.B0;
                sj3.S(setModifier, composer, rowMaterialized);
                // EmailFormat.format runs on the raw email before ComposeSupport.providerLabel
                // receives it.
                final String enteredEmail = ComposeSupport.providerLabel(EmailFormat.format((String) email.getValue()), composer);
                final hy5 enteredStyle = qy5.c(composer).e;
                final long enteredColor = qy5.b(composer).e;
                mx5.b(enteredEmail, ti6.Q(new LayoutWeight(1.0F, true), "account-email-entered"), enteredColor, 0L, null, null, 0L, null, null, 0L,
                        0, false, 1, 0, enteredStyle, composer, 0, 24576, 114680);
                final String changeText = vx1.a0(2131689500, composer);
                final boolean modeChanged = composer.f(mode);
                final int scopeBits = flags & 0xe;
                final boolean changeChanged = modeChanged | scopeBits == 4 | composer.h(services) | composer.f(email) | composer.f(resendAt) | composer.f(navigate);
                Object onChangeEmail = composer.O();
                if (changeChanged || onChangeEmail == empty) {
                    onChangeEmail = new SignInStepLink(error, code, password, mode, scope, sending, services, navigate, email, resendAt, (byte) 3);
                    composer.k0(onChangeEmail);
                }
                LinkText(changeText, "account-change-email", (cf2) onChangeEmail, composer);
                composer.p(true);
                if (codeMode) {
                    composer.a0(-523860342);
                    String sentText;
                    // While sending holds true, StringSteps.l supplies the text. Otherwise
                    // resource 2131689506 is formatted with the formatted email.
                    if ((Boolean) sending.getValue()) {
                        sentText = StringSteps.l(composer, 814385135, 2131689560, composer, false);
                    } else {
                        composer.a0(814386976);
                        sentText = vx1.b0(2131689506, new Object[]{EmailFormat.format((String) email.getValue())}, composer);
                        composer.p(false);
                    }
                    final hy5 sentStyle = qy5.c(composer).f;
                    final long sentColor = qy5.b(composer).f;
                    mx5.b(sentText, ti6.Q(modifier, "account-code-sent"), sentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            sentStyle, composer, 48, 0, 131064);
                    // Resending needs busy and sending both false and secondsLeft at 0.
                    final boolean canResend = !(Boolean) busy.getValue() && !(Boolean) sending.getValue() && secondsLeft == 0;
                    final String codeValue = (String) code.getValue();
                    final String codeLabel = vx1.a0(2131689503, composer);
                    final kq3 codeModifier = ti6.Q(modifier, "account-code");
                    Object onCodeChange = composer.O();
                    if (onCodeChange == empty) {
                        onCodeChange = new SignInFieldChange(code, (byte) 2);
                        composer.k0(onCodeChange);
                    }
                    final ef2 codeChange = (ef2) onCodeChange;
                    // This CodeResendRow is built on every composition and is not stored in the composer,
                    // unlike the callbacks around it.
                    final CodeResendRow resendButton = new CodeResendRow(secondsLeft, canResend, scope, services, email, resendAt, navigate, mode, sending, error);
                    f24.l(codeValue, codeChange, codeLabel, null, codeModifier, false, 0, 3, null, ae.E(1341910657, resendButton, composer), composer, 817913904, 360);
                    composer.p(false);
                } else {
                    composer.a0(-522696571);
                    composer.p(false);
                }
                // The field's first label depends on mode: "reset" uses 2131689546, "register"
                // uses 2131689561 and any other mode uses 2131689548. The second string is
                // 2131689548 only in "password" mode, and 2131689550 otherwise.
                if (!i03.s((String) mode.getValue(), "login")) {
                    composer.a0(814424109);
                    final String passwordValue = (String) password.getValue();
                    Object onPasswordChange = composer.O();
                    if (onPasswordChange == empty) {
                        onPasswordChange = new SignInFieldChange(password, (byte) 3);
                        composer.k0(onPasswordChange);
                    }
                    final ef2 passwordChange = (ef2) onPasswordChange;
                    final String currentMode = (String) mode.getValue();
                    AccountWidgets.PasswordField(passwordValue, passwordChange,
                            vx1.a0(i03.s(currentMode, "reset") ? 2131689546
                                    : i03.s(currentMode, "register") ? 2131689561 : 2131689548, composer),
                            vx1.a0(!i03.s((String) mode.getValue(), "password") ? 2131689550 : 2131689548, composer), composer, 48);
                    composer.p(false);
                } else {
                    composer.a0(-522333499);
                    composer.p(false);
                }
                if (i03.s((String) mode.getValue(), "reset")) {
                    composer.a0(-522301073);
                    final String resetNote = vx1.a0(2131689555, composer);
                    final hy5 noteStyle = qy5.c(composer).f;
                    mx5.b(resetNote, null, qy5.b(composer).l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0,
                            131066);
                } else {
                    composer.a0(-522218427);
                }
                composer.p(false);
                final String errorText = (String) error.getValue();
                if (errorText == null) {
                    composer.a0(-522200913);
                } else {
                    composer.a0(-522200912);
                    final hy5 errorStyle = qy5.c(composer).f;
                    mx5.b(errorText, null, qy5.b(composer).l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0,
                            131066);
                }
                composer.p(false);
                boolean canSubmit;
                // While busy is true, submit is always disabled. Example: in "login", code
                // "123456" enables submit whatever the password holds. In "register" or "reset",
                // "123456" with a 7-character password keeps submit disabled, and 8 characters
                // enable it.
                if (!(Boolean) busy.getValue()) {
                    final String currentMode = (String) mode.getValue();
                    if (i03.s(currentMode, "password")) {
                        canSubmit = ((String) password.getValue()).length() > 0;
                    } else if (i03.s(currentMode, "login")) {
                        canSubmit = ((String) code.getValue()).length() == 6;
                    } else if (((String) code.getValue()).length() != 6) {
                        canSubmit = false;
                    } else {
                        // new passwords need at least 8 characters
                        canSubmit = ((String) password.getValue()).length() >= 8;
                    }
                } else {
                    canSubmit = false;
                }
                final String submitMode = (String) mode.getValue();
                // "register" uses resource 2131689551, "reset" uses 2131689554 and every other
                // mode uses 2131689538.
                final String submitText = vx1.a0(i03.s(submitMode, "register") ? 2131689551
                        : i03.s(submitMode, "reset") ? 2131689554 : 2131689538, composer);
                final kq3 submitModifier = ti6.Q(SizeModifierCalls.c(modifier, 1.0F), "account-submit");
                // (flags & 0x380) == 256 holds when composer.h(onDone) added 256 and changed adds
                // neither 128 nor 512.
                final boolean submitChanged = composer.f(mode) | scopeBits == 4 | composer.h(services) | composer.f(email) | (flags & 0x380) == 256;
                Object onSubmit = composer.O();
                if (submitChanged || onSubmit == empty) {
                    onSubmit = new SignInSubmit(scope, busy, error, mode, services, email, password, code, onDone);
                    composer.k0(onSubmit);
                }
                f24.y(submitText, (cf2) onSubmit, submitModifier, false, canSubmit, null, false, composer, 384, 104);
                final kq3 linksModifier = SizeModifierCalls.c(modifier, 1.0F);
                final v40 linksAlignment = u6.j0;
                // The links row spaces its items by 20 through qr, with p51 variant 2 built from
                // u6.j0.
                final kz4 linksPolicy = RowMeasurePolicies.a(new qr(20.0F, true, new p51(linksAlignment, (byte) 2)), u6.f0, composer, 6);
                final int linksHash = Long.hashCode(composer.T());
                final xa4 linksLocals = composer.l();
                final kq3 linksMaterialized = h03.q(composer, linksModifier);
                composer.e0();
                if (composer.S()) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                sj3.S(setPolicy, composer, linksPolicy);
                sj3.S(setLocals, composer, linksLocals);
                q51.x(linksHash, composer, setHash, composer);
                sj3.S(setModifier, composer, linksMaterialized);
                final String linkMode = (String) mode.getValue();
                // The links depend on mode. "password" offers two switches (SignInStepLink variants 0 and 1).
                // "login" and "reset" offer a switch to password only while hasPassword is true.
                // Any other mode shows no link. The shared case closes two groups because it opens
                // one of its own and one for the hasPassword branch.
                switch (linkMode) {
                    case "password": {
                        composer.a0(11035227);
                        final String toCodeText = vx1.a0(2131689576, composer);
                        final boolean toCodeChanged = composer.f(mode) | scopeBits == 4 | composer.h(services) | composer.f(email) | composer.f(resendAt) | composer.f(navigate);
                        Object toCode = composer.O();
                        if (toCodeChanged || toCode == empty) {
                            final SignInStepLink action = new SignInStepLink(error, code, password, mode, scope, sending, services, navigate,
                                    email, resendAt, (byte) 0);
                            composer.k0(action);
                            toCode = action;
                        }
                        LinkText(toCodeText, "account-to-code", (cf2) toCode, composer);
                        final String toResetText = vx1.a0(2131689530, composer);
                        final boolean toResetChanged = composer.f(mode) | scopeBits == 4 | composer.h(services) | composer.f(email) | composer.f(resendAt) | composer.f(navigate);
                        Object toReset = composer.O();
                        if (toResetChanged || toReset == empty) {
                            final SignInStepLink action = new SignInStepLink(error, code, password, mode, scope, sending, services, navigate, email, resendAt, (byte) 1);
                            composer.k0(action);
                            toReset = action;
                        }
                        LinkText(toResetText, "account-to-reset", (cf2) toReset, composer);
                        composer.p(false);
                        break;
                    }
                    case "login":
                    case "reset": {
                        composer.a0(364213);
                        if ((Boolean) hasPassword.getValue()) {
                            composer.a0(364740);
                            final String toPasswordText = vx1.a0(2131689577, composer);
                            final boolean toPasswordChanged = composer.f(mode) | scopeBits == 4 | composer.h(services) | composer.f(email) | composer.f(resendAt) | composer.f(navigate);
                            Object toPassword = composer.O();
                            if (toPasswordChanged || toPassword == empty) {
                                final SignInStepLink action = new SignInStepLink(error, code, password, mode, scope, sending, services, navigate, email, resendAt, (byte) 2);
                                composer.k0(action);
                                toPassword = action;
                            }
                            LinkText(toPasswordText, "account-to-password", (cf2) toPassword, composer);
                        } else {
                            composer.a0(11396315);
                        }
                        composer.p(false);
                        composer.p(false);
                        break;
                    }
                    default:
                        composer.a0(11410203);
                        composer.p(false);
                        break;
                }
                composer.p(true);
                composer.p(false);
            }
            // ProviderSignInResult variant 1 wraps onDone and is rebuilt when onDone's bit check
            // above holds. It is used under every mode.
            final boolean doneChanged = (flags & 0x380) == 256;
            Object onFinished = composer.O();
            if (doneChanged || onFinished == empty) {
                onFinished = new ProviderSignInResult(onDone, (byte) 1);
                composer.k0(onFinished);
            }
            ComposeSupport.SignInScreen((ef2) onFinished, composer, 0);
        } else {
            composer.U();
        }
        final hr4 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // Receives the showIntro value after the default was applied. When the body was
            // skipped, that is still the caller's value.
            recomposeScope.d(new CloudSignInFormRestart(scope, showIntro, onDone, changed, defaults));
        }
    }

    /**
     * Every switch clears error, code and password, including a switch to the mode already shown.
     * Only "register", "login" and "reset" set sending and launch SignInCodeSend; other modes just change what
     * the form shows.
     */
    public static final void switchAuthMode(rt3 error, rt3 code, rt3 password, rt3 mode, d61 scope, rt3 sending,
                                            AppServices services, ef2 navigate, rt3 email, x74 resendAt, String newMode) {
        error.setValue(null);
        code.setValue("");
        password.setValue("");
        // mode changes before the send starts. SignInCodeSend receives newMode itself, not the
        // mode state.
        mode.setValue(newMode);
        // newMode must not be null, because equals is called on it.
        if (newMode.equals("register") || newMode.equals("login") || newMode.equals("reset")) {
            sending.setValue(Boolean.TRUE);
            error.setValue(null);
            f24.i0(scope, null, null, new SignInCodeSend(services, newMode, navigate, email, resendAt, error, sending, null), 3);
        }
    }

    /**
     * onClick goes into ok3.w on hq3.U. ks.G and then ti6.Q with tag wrap the result. The text
     * uses qy5's d style and h color.
     */
    public static final void LinkText(String text, String tag, cf2 onClick, ug2 composer) {
        final hy5 style = qy5.c(composer).d;
        final long color = qy5.b(composer).h;
        mx5.b(text, ti6.Q(ks.G(ok3.w(hq3.U, false, null, null, onClick, 15), 0.0F, 6.0F, 1), tag), color, 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
    }

    /**
     * Shows a card with a password field and an unlock button, built only while the account state
     * reports locked. The scope and the password, busy and error states are created before the
     * locked check, so the same composer.O reads happen whether or not the card is shown.
     */
    public static final void UnlockCard(int i, ug2 composer) {
        composer.c0(-142782305);
        if (composer.R(i & 1, i != 0)) {
            final AppServices services = (AppServices) composer.j(SizeInfoBox.LocalAppServices);
            final jj5 account = m02.J(services.cloud.account, composer);
            Object scopeSlot = composer.O();
            final Object empty = j01.a;
            if (scopeSlot == empty) {
                scopeSlot = i03.y(composer);
                composer.k0(scopeSlot);
            }
            final d61 scope = (d61) scopeSlot;
            Object passwordSlot = composer.O();
            if (passwordSlot == empty) {
                passwordSlot = jx1.N("");
                composer.k0(passwordSlot);
            }
            final rt3 password = (rt3) passwordSlot;
            Object busySlot = composer.O();
            if (busySlot == empty) {
                busySlot = jx1.N(Boolean.FALSE);
                composer.k0(busySlot);
            }
            final rt3 busy = (rt3) busySlot;
            Object errorSlot = composer.O();
            if (errorSlot == empty) {
                errorSlot = jx1.N(null);
                composer.k0(errorSlot);
            }
            final rt3 error = (rt3) errorSlot;
            // When not locked, the method returns early. It gives the object from composer.t a
            // ComposeSwitchFunction with variant 1, while the full path ends with variant 2.
            if (!((CloudState) account.getValue()).locked) {
                final hr4 recomposeScope = composer.t();
                if (recomposeScope != null) {
                    recomposeScope.d(new ComposeSwitchFunction(i, (byte) 1));
                    return;
                }
                return;
            }
            final hq3 modifier = hq3.U;
            final kq3 cardModifier = ti6.Q(ks.E(ks.k(SizeModifierCalls.c(modifier, 1.0F), qy5.b(composer).b, RoundedShapes.a(18.0F)), 16.0F), "account-unlock-card");
            final ew0 policy = ColumnMeasurePolicies.a(new qr(10.0F, true, new h((byte) 2)), u6.i0, composer, 6);
            final int hashCode = Long.hashCode(composer.T());
            final xa4 locals = composer.l();
            final kq3 materialized = h03.q(composer, cardModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(o63.M0);
            } else {
                composer.n0();
            }
            sj3.S(u6.D0, composer, policy);
            sj3.S(u6.C0, composer, locals);
            final Integer hashCodeBoxed = hashCode;
            sj3.S(u6.E0, composer, hashCodeBoxed);
            sj3.M(composer);
            sj3.S(u6.B0, composer, materialized);
            final String title = vx1.a0(2131689574, composer);
            final hy5 titleStyle = qy5.c(composer).e;
            mx5.b(title, null, qy5.b(composer).e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            final String body = vx1.a0(2131689573, composer);
            final hy5 bodyStyle = qy5.c(composer).d;
            mx5.b(body, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            final String passwordValue = (String) password.getValue();
            Object onPasswordChange = composer.O();
            if (onPasswordChange == empty) {
                onPasswordChange = new SignInFieldChange(password, (byte) 4);
                composer.k0(onPasswordChange);
            }
            AccountWidgets.PasswordField(passwordValue, (ef2) onPasswordChange, vx1.a0(2131689548, composer), "", composer, 3120);
            final String errorText = (String) error.getValue();
            if (errorText == null) {
                composer.a0(-914928585);
                composer.p(false);
            } else {
                composer.a0(-914928584);
                final hy5 errorStyle = qy5.c(composer).f;
                mx5.b(errorText, null, qy5.b(composer).l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0,
                        131066);
                composer.p(false);
            }
            final String unlockText = vx1.a0(((Boolean) busy.getValue()).booleanValue() ? 2131689578 : 2131689572, composer);
            boolean enabled = false;
            // Unlocking needs busy false and a non-empty password. While busy, the button text
            // switches to resource 2131689578.
            if (!(Boolean) busy.getValue() && ((String) password.getValue()).length() > 0) {
                enabled = true;
            }
            final kq3 unlockModifier = ti6.Q(SizeModifierCalls.c(modifier, 1.0F), "account-unlock");
            final boolean unlockChanged = composer.h(scope) | composer.h(services);
            Object onUnlock = composer.O();
            if (unlockChanged || onUnlock == empty) {
                // j4 receives the scope, the busy, error and password states and services. It is
                // rebuilt when composer.h is true for the scope or services.
                onUnlock = new j4(scope, busy, error, services, password);
                composer.k0(onUnlock);
            }
            f24.y(unlockText, (cf2) onUnlock, unlockModifier, false, enabled, null, false, composer, 384, 104);
            composer.p(true);
        } else {
            composer.U();
        }
        final hr4 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d(new ComposeSwitchFunction(i, (byte) 2));
        }
    }

    /**
     * Shows nothing inside its group when usage is null. Otherwise it formats resource 2131689575
     * with used, quota, items and itemQuota, in that order.
     */
    public static final void UsageText(UsageInfo usage, ug2 composer, int i) {
        composer.c0(2076111553);
        final int dirty = i | (composer.f(usage) ? 4 : 2);
        // With i = 0 and composer.f(usage) false, dirty is 2, and 2 & 3 = 2, so composer.R's
        // second argument is false. The account screen calls this with i = 0.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            if (usage != null) {
                composer.a0(1910276141);
                final String text = vx1.b0(2131689575, new Object[]{usage.used, usage.quota, usage.items, usage.itemQuota}, composer);
                final hy5 style = qy5.c(composer).f;
                mx5.b(text, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            } else {
                composer.a0(1910418369);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        final hr4 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // j0 variant 2 receives usage and the original i.
            recomposeScope.d(new j0(usage, i, (byte) 2));
        }
    }

    /**
     * A CloudException is mapped by its code to one of eight known messages, and an unknown code
     * gets resource 2131689526. Any IOException gets 2131689523, and every other exception gets
     * 2131689526, the same as an unknown cloud code.
     */
    public static final String getErrorMessage(Exception res) {
        final boolean cloudError = res instanceof CloudException;
        int message = 2131689526;
        if (cloudError) {
            final AppStrings strings = AppStrings.INSTANCE;
            final String code = ((CloudException) res).code;
            // A switch on a null String throws NullPointerException, so code must not be null
            // here.
            switch (code) {
                case "rate_limited":
                    message = 2131689525;
                    break;
                case "email_in_use":
                    message = 2131689520;
                    break;
                case "mail_unavailable":
                    message = 2131689522;
                    break;
                case "bad_credentials":
                    message = 2131689518;
                    break;
                // "oauth_cancelled" and "bad_token" map to the same resource.
                case "oauth_cancelled":
                    message = 2131689524;
                    break;
                case "bad_email":
                    message = 2131689519;
                    break;
                case "bad_token":
                    message = 2131689524;
                    break;
                case "bad_code":
                    message = 2131689517;
                    break;
                default:
                    break;
            }
            return AppStrings.get(message);
        }
        if (res instanceof IOException) {
            final AppStrings strings = AppStrings.INSTANCE;
            return AppStrings.get(2131689523);
        }
        final AppStrings strings = AppStrings.INSTANCE;
        return AppStrings.get(2131689526);
    }

    /**
     * Builds the list the same way arrayListOf does.
     */
    public static ArrayList arrayListOfVarargs(Object... args) {
        return args.length == 0
                ? new ArrayList()
                : new ArrayList(new ArrayAsCollection(args, true));
    }

    /**
     * Searches the whole list and treats a negative l46.M(element, key) as "look right" and a
     * positive one as "look left". Zero returns that index, which for duplicate matches is not
     * guaranteed to be the first one. The list must be ordered the way l46.M compares, or the
     * result is meaningless.
     */
    public static int binarySearch(ArrayList ts, Comparable key) {
        final int toIndex = ts.size();
        final int sizeSnapshot = ts.size();
        if (0 <= toIndex) {
            if (toIndex > sizeSnapshot) {
                h.j(StringSteps.j(
                        toIndex, sizeSnapshot, "toIndex (",
                        ") is greater than size (", ")."));
            }
        } else {
            h.q(q51.j(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
        }
        int i = 0;
        int lo = toIndex - 1;
        while (i <= lo) {
            // The unsigned shift keeps the midpoint correct even if i + lo exceeded
            // Integer.MAX_VALUE.
            final int mid = (i + lo) >>> 1;
            final int cmp = l46.M(
                    (Comparable) ts.get(mid), key);
            if (cmp < 0) {
                i = mid + 1;
            } else {
                if (cmp <= 0) {
                    return mid;
                }
                lo = mid - 1;
            }
        }
        // Returns -(insertion point + 1), which is always negative. Example: if l46.M is negative
        // for indexes 0 and 1 and positive for 2 in a three-element list, i ends at 2 and the
        // result is -3.
        return -(i + 1);
    }

    /**
     * Makes a new object on every call, unlike Integer.valueOf's cache. boxInt(5) == boxInt(5) is
     * false, while equals is true.
     */
    public static final Integer boxInt(int value) {
        return new Integer(value);
    }

    /**
     * Same as boxInt: a new Long on every call, so == between two results is false even for equal
     * values.
     */
    public static final Long boxLong(long l) {
        return new Long(l);
    }

    /**
     * Returns the shared RowList.X instead of yd when V is not positive. Callers must use the returned
     * object, not the one they passed.
     */
    public static RowList sealBuffer(RowList yd) {
        yd.j();
        yd.W = true;
        // W is set before the check, so a yd that is replaced by RowList.X still ends with W true.
        return yd.V > 0 ? yd : RowList.X;
    }

    /**
     * Writes the short class name, '{' and the identity hash in hexadecimal, for example
     * "Foo{1b6d3586". null writes only "null".
     */
    public static void appendObjectId(Object obj, StringBuilder ota) {
        if (obj == null) {
            ota.append("null");
        } else {
            String cname = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name. Example: "com.x.Foo$1" is cut after its
            // last '.', the character code 46, and becomes "Foo$1".
            if (cname.length() <= 0) {
                cname = obj.getClass().getName();
                final int ix = cname.lastIndexOf(46);
                if (ix > 0) {
                    cname = cname.substring(ix + 1);
                }
            }
            ota.append(cname);
            ota.append('{');
            ota.append(Integer.toHexString(System.identityHashCode(obj)));
        }
    }

    /**
     * Returns at once for null. Otherwise it compiles createQuery() with db.m0, binds obj and
     * calls d0 once. u70.l receives the statement on both paths: with the thrown exception before
     * it is rethrown, or with null after success.
     */
    public void insert(qz4 db, Object obj) {
        if (obj == null) {
            return;
        }
        final sz4 stmt = db.m0(createQuery());
        try {
            bind(stmt, obj);
            stmt.d0();
        } catch (Throwable ex) {
            try {
                throw ex;
            } finally {
                u70.l(stmt, ex);
            }
        }
        u70.l(stmt, null);
    }

    /**
     * Does exactly what insert does.
     */
    public void L(qz4 db, Object obj) {
        insert(db, obj);
    }

    /**
     * Returns -1 when obj is null or when tw1.L(db) is 0. Otherwise it runs SQLite's
     * last_insert_rowid(), which gives the rowid of the latest successful insert on that
     * connection. No other insert on the same connection may come between the two statements.
     */
    public long insertAndReturnId(qz4 db, Object obj) {
        long rowId = -1;
        if (obj == null) {
            return rowId;
        }
        final sz4 stmt = db.m0(createQuery());
        try {
            bind(stmt, obj);
            stmt.d0();
        } catch (Throwable ex) {
            try {
                throw ex;
            } finally {
                u70.l(stmt, ex);
            }
        }
        u70.l(stmt, null);

        if (tw1.L(db) != 0) {
            final sz4 mStmt = db.m0("SELECT last_insert_rowid()");
            try {
                mStmt.d0();
                rowId = mStmt.getLong(0);
            } catch (Throwable ex) {
                try {
                    throw ex;
                } finally {
                    u70.l(mStmt, ex);
                }
            }
            u70.l(mStmt, null);
        }
        return rowId;
    }

    /**
     * Called on every insert, and the SQL it returns is compiled anew each time.
     */
    public abstract String createQuery();

    /**
     * Never receives a null obj, because both insert methods return before calling it.
     */
    public abstract void bind(sz4 statement, Object obj);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // throwable leaves unchanged. The return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /** spring under the transitions' name; a TransformValue threshold is the real IntOffset it packs. */
    public static androidx.compose.animation.core.SpringSpec animationSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return spring(dampingRatio, stiffness, visibilityThreshold instanceof TransformValue
                ? ScreenJoins.intOffset(((TransformValue) visibilityThreshold).packed) : visibilityThreshold, defaults);
    }

    /** A spring animation spec (the real spring; the defaults mask leaves damping, stiffness and threshold at theirs). */
    public static androidx.compose.animation.core.SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        // Example: defaults = 3 gives damping 1 and stiffness 1500 whatever was passed, and keeps
        // visibilityThreshold. Adding bit 4 turns the threshold into null.
        return androidx.compose.animation.core.AnimationSpecKt.spring((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }
}
