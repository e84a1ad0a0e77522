/*
 * Gathers static helpers used by the app's Compose screens and data code: state-holder factories,
 * vector icons built once and then cached in static fields, range coercion and integer
 * progressions, inset packing, device-model checks, a quota summary and a settings screen.
 * offerElement and pollMin share one IntHeap and together keep it in max-heap order, with children
 * of index i at 2i+1 and 2i+2. The settings screen composes showOptionsPicker and fills its
 * options from getLanguageLabel and getRegionLabel, so these three must run inside the same
 * composition. Cursor, TLS, sign-in and network-request helpers stand alone and keep no state.
 */
package unnamed;

import ai.welneren.data.db.ProfileEntryEntity;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;

import java.nio.charset.Charset;
import java.text.Bidi;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.enums.EnumEntries;

/**
 * Declared abstract and holding only static members, so callers reach everything through the class
 * name.
 */
public abstract class AppUiUtils {

    /** A row of items (DocumentCardComponents.documentSection's cards): the real LazyRow over padding, its items spaced. */
    public static void i(Object modifier, Object state, androidx.compose.foundation.layout.PaddingValues contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean reverseLayout, Object snapping, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Only the padding, arrangement and item content are forwarded, with 0 as the changed
        // mask, so the modifier, state, alignment, fling, reverse and snapping arguments have no
        // effect here.
        DocumentRow.lazyRow(contentPadding, arrangement, content, composer, 0);
    }

    /** mutableStateOf(value): a new Compose state holding value. */
    public static MutableState2 mutableStateOf(Object value) {
        return new MutableState2(value);
    }

    /** The app's string id (FamilyMemberCreator2's timeout notice). */
    public static String getStageA(int id) {
        return AppContext.getString(id);
    }

    /**
     * Behaves exactly like mutableStateOf and stateOf: each call builds a new holder that no other
     * caller shares.
     */
    public static MutableState2 newState(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 stateOf(Object value) {
        return new MutableState2(value);
    }

    /** rememberUpdatedState: a remembered state that holds the latest value. */
    public static MutableState2 rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        // Delegates to the Compose runtime's rememberUpdatedState with a changed mask of 0 and
        // then adapts the result through MutableState2.of.
        return MutableState2.of(androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    /**
     * Starts as null and is filled by the first createMenuBookIcon call, after which every call
     * returns this instance.
     */
    public static su2 menuBookIconCache;

    /**
     * Starts as null and is filled by the first createKeyIcon call, after which every call returns
     * this instance.
     */
    public static su2 keyIconCache;

    public static Arrangement2 cachedIconX;

    public static su2 cachedIconW;

    /**
     * Matches the protocol name exactly and case-sensitively, so for example "tlsv1.2" falls
     * through to the default branch.
     */
    public static v06 parseTlsVersion(String tlsVersion) {
        // A switch on a null String throws NullPointerException before any case is tested.
        switch (tlsVersion) {
            case "TLSv1.3":
                return v06.TLS_1_3;
            case "TLSv1.2":
                return v06.TLS_1_2;
            case "TLSv1.1":
                return v06.TLS_1_1;
            case "TLSv1":
                return v06.TLS_1_0;
            case "SSLv3":
                return v06.SSL_3_0;
            default:
                // Unknown names are logged and then produce null, so callers must handle a missing
                // version.
                Logger2.q("Unexpected TLS version: ".concat(tlsVersion));
                return null;
        }
    }

    /**
     * bounds stores two floats per character, counted from lineStart, and this returns the second
     * of the pair: offset 7 with lineStart 5 reads index (2*2)+1 = 5. An offset outside the array
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final float getSecondBound(int offset, int lineStart, float[] bounds) {
        return bounds[((offset - lineStart) * 2) + 1];
    }

    public static final int getColumnIndexOrThrow(Cursor2 cursor2, String columnName) {
        int columnIndex = ComposeSupport.r(cursor2, columnName);
        // A negative index from the lookup means the column is missing, and only in that case is
        // the slower error path below built.
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Collects every column name the cursor has, in order, so the exception lists what could
        // have been asked for.
        int columnCount = cursor2.getColumnCount();
        ArrayList columns = new ArrayList<>(columnCount);
        for (int i = 0; i < columnCount; i++) {
            columns.add(cursor2.getColumnName(i));
        }
        String columnList = CollectionUtils.H0(columns, null, null, null, null, 63);
        throw new IllegalArgumentException("Column '" + columnName + "' does not exist. Available columns: [" + columnList + "]");
    }

    /**
     * Pure alias for getColumnIndexOrThrow, so it throws the same exception for a missing column.
     */
    public static final int columnIndex(Cursor2 cursor2, String columnName) {
        return getColumnIndexOrThrow(cursor2, columnName);
    }

    /**
     * Forwards unchanged; null input and the conversion are left entirely to CredentialHelper.
     */
    public static final LocalDate fromEpochDayOrNull(Long epochDay) {
        return CredentialHelper.fromEpochDayOrNull(epochDay);
    }

    /**
     * Raises anything below 16 to 16 and leaves the rest alone: 3 becomes 16, while 16 and 40 come
     * back unchanged.
     */
    public static int atLeast16(int i) {
        if (i < 16) {
            i = 16;
        }
        return i;
    }

    public static final su2 createKeyIcon() {
        // Returns the cached vector on every call after the first, so the path below is built once
        // per process unless the field is reset.
        su2 imageVector = keyIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        // Sets up a 24 by 24 icon with a 24-unit viewport; the path commands below use fixed
        // coordinates in that viewport.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Key", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = ra6.a;
        hc1 pathData = new hc1();
        pathData.j(21.0f, 10.0f);
        pathData.g(-8.35f);
        pathData.d(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f);
        pathData.e(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
        pathData.m(2.69f, 6.0f, 6.0f, 6.0f);
        pathData.e(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
        pathData.f(13.0f);
        pathData.i(2.0f, 2.0f);
        pathData.i(2.0f, -2.0f);
        pathData.i(2.0f, 2.0f);
        pathData.i(4.0f, -4.04f);
        pathData.h(21.0f, 10.0f);
        // Closes the outer outline before a second subpath starts at 7,15, so the two outlines are
        // filled as separate shapes within one path.
        pathData.c();
        pathData.j(7.0f, 15.0f);
        pathData.e(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
        pathData.e(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
        pathData.m(3.0f, 1.35f, 3.0f, 3.0f);
        pathData.d(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f);
        pathData.c();
        // Adds the finished path data with a solid Color3.b brush and full fill alpha as the
        // icon's first filled path.
        ImageVectorBuilder.a(imageVectorBuilder, pathData.b, new SolidColorBrush(Color3.b), null, 1.0f, 0, 2, 1.0f);
        su2 imageVectorB = imageVectorBuilder.b();
        // Caches the built vector so that later calls skip the whole construction.
        keyIconCache = imageVectorB;
        return imageVectorB;
    }

    public static final su2 createMenuBookIcon() {
        su2 imageVector = menuBookIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        // Builds the same 24-unit viewport as the key icon, but passes true in the argument slot
        // that is false there.
        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("AutoMirrored.Outlined.MenuBook", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int defaultFillType = ra6.a;
        hc1 pathBuilderG = MessageFormatter.g(21.0f, 5.0f);
        pathBuilderG.e(-1.11f, -0.35f, -2.33f, -0.5f, -3.5f, -0.5f);
        pathBuilderG.e(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f);
        pathBuilderG.e(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f);
        pathBuilderG.l(2.45f, 4.9f, 1.0f, 6.0f);
        pathBuilderG.o(14.65f);
        pathBuilderG.e(0.0f, 0.25f, 0.25f, 0.5f, 0.5f, 0.5f);
        pathBuilderG.e(0.1f, 0.0f, 0.15f, -0.05f, 0.25f, -0.05f);
        pathBuilderG.d(3.1f, 20.45f, 5.05f, 20.0f, 6.5f, 20.0f);
        pathBuilderG.e(1.95f, 0.0f, 4.05f, 0.4f, 5.5f, 1.5f);
        pathBuilderG.e(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f);
        pathBuilderG.e(1.65f, 0.0f, 3.35f, 0.3f, 4.75f, 1.05f);
        pathBuilderG.e(0.1f, 0.05f, 0.15f, 0.05f, 0.25f, 0.05f);
        pathBuilderG.e(0.25f, 0.0f, 0.5f, -0.25f, 0.5f, -0.5f);
        pathBuilderG.n(6.0f);
        pathBuilderG.d(22.4f, 5.55f, 21.75f, 5.25f, 21.0f, 5.0f);
        // Closes the first outline before the inner page outline that starts at 21,18.5.
        pathBuilderG.c();
        pathBuilderG.j(21.0f, 18.5f);
        pathBuilderG.e(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f);
        pathBuilderG.e(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f);
        pathBuilderG.n(8.0f);
        pathBuilderG.e(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f);
        pathBuilderG.e(1.2f, 0.0f, 2.4f, 0.15f, 3.5f, 0.5f);
        pathBuilderG.n(18.5f);
        pathBuilderG.c();
        ImageVectorBuilder.a(imageVectorBuilder2, pathBuilderG.b, new SolidColorBrush(Color3.b), null, 1.0f, 0, 2, 1.0f);
        // Each later subpath is written as an explicit list of segment objects and added as its
        // own filled path with the same brush.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new FloatPoint(17.5f, 10.5f));
        arrayList.add(new CurveSegment(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
        arrayList.add(new HorizontalSegment(9.24f));
        arrayList.add(new ArcSegment(19.21f, 9.09f, 18.36f, 9.0f, 17.5f, 9.0f));
        arrayList.add(new CurveSegment(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f));
        arrayList.add(new VerticalSegment(1.66f));
        arrayList.add(new ArcSegment(14.13f, 10.85f, 15.7f, 10.5f, 17.5f, 10.5f));
        PathSegments pathSegmentsC = PathSegments.c;
        // PathSegments.c is one shared instance that ends all three segment lists.
        arrayList.add(pathSegmentsC);
        ImageVectorBuilder.a(imageVectorBuilder2, arrayList, new SolidColorBrush(Color3.b), null, 1.0f, 0, 2, 1.0f);
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new FloatPoint(13.0f, 12.49f));
        arrayList2.add(new VerticalSegment(1.66f));
        arrayList2.add(new CurveSegment(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f));
        arrayList2.add(new CurveSegment(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
        arrayList2.add(new HorizontalSegment(11.9f));
        arrayList2.add(new CurveSegment(-0.79f, -0.15f, -1.64f, -0.24f, -2.5f, -0.24f));
        arrayList2.add(new ArcSegment(15.8f, 11.66f, 14.26f, 11.96f, 13.0f, 12.49f));
        arrayList2.add(pathSegmentsC);
        ImageVectorBuilder.a(imageVectorBuilder2, arrayList2, new SolidColorBrush(Color3.b), null, 1.0f, 0, 2, 1.0f);
        ArrayList arrayList3 = new ArrayList(32);
        arrayList3.add(new FloatPoint(17.5f, 14.33f));
        arrayList3.add(new CurveSegment(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f));
        arrayList3.add(new VerticalSegment(1.66f));
        arrayList3.add(new CurveSegment(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f));
        arrayList3.add(new CurveSegment(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
        arrayList3.add(new VerticalSegment(-1.52f));
        arrayList3.add(new ArcSegment(19.21f, 14.41f, 18.36f, 14.33f, 17.5f, 14.33f));
        arrayList3.add(pathSegmentsC);
        ImageVectorBuilder.a(imageVectorBuilder2, arrayList3, new SolidColorBrush(Color3.b), null, 1.0f, 0, 2, 1.0f);
        // Builds the vector from all four added paths and caches it just like the key icon.
        su2 imageVectorB = imageVectorBuilder2.b();
        menuBookIconCache = imageVectorB;
        return imageVectorB;
    }

    /**
     * Returns true only when the manufacturer or the brand matches the vendor name, ignoring case,
     * and the model string also matches; either field alone is enough for the vendor test.
     */
    public static boolean isBluStudioX10() {
        String MANUFACTURER = Build.MANUFACTURER;
        if (!MANUFACTURER.equalsIgnoreCase("Blu")) {
            String BRAND = Build.BRAND;
            if (!BRAND.equalsIgnoreCase("Blu")) {
                return false;
            }
        }
        // Calling equalsIgnoreCase on the literal means a null model yields false instead of
        // throwing.
        return "studio x10".equalsIgnoreCase(Build.MODEL);
    }

    /**
     * Uses the same two-step vendor-then-model test as the method above, with its own strings.
     */
    public static boolean isItelW6004() {
        String MANUFACTURER = Build.MANUFACTURER;
        if (!MANUFACTURER.equalsIgnoreCase("Itel")) {
            String BRAND = Build.BRAND;
            if (!BRAND.equalsIgnoreCase("Itel")) {
                return false;
            }
        }
        return "itel w6004".equalsIgnoreCase(Build.MODEL);
    }

    /**
     * Treats NaN as near zero, and the 0.5 threshold is exclusive: 0.49 and -0.3 give true, while
     * 0.5 gives false.
     */
    public static final boolean isNearZero(float start) {
        return Float.isNaN(start) || Math.abs(start) < 0.5f;
    }

    /**
     * Uses the same two-step vendor-then-model test, with its own strings.
     */
    public static boolean isPositivoTwist2Pro() {
        String MANUFACTURER = Build.MANUFACTURER;
        if (!MANUFACTURER.equalsIgnoreCase("Positivo")) {
            String BRAND = Build.BRAND;
            if (!BRAND.equalsIgnoreCase("Positivo")) {
                return false;
            }
        }
        return "twist 2 pro".equalsIgnoreCase(Build.MODEL);
    }

    /**
     * Uses the same two-step vendor-then-model test, with its own strings.
     */
    public static boolean isVivo1805() {
        String MANUFACTURER = Build.MANUFACTURER;
        if (!MANUFACTURER.equalsIgnoreCase("Vivo")) {
            String BRAND = Build.BRAND;
            if (!BRAND.equalsIgnoreCase("Vivo")) {
                return false;
            }
        }
        return "vivo 1805".equalsIgnoreCase(Build.MODEL);
    }

    public static final String getLanguageLabel(AppLanguage appLanguage, ug2 composer) {
        // Each known ordinal reads its string resource inside a composer group; any other ordinal
        // opens and closes an empty group, calls Logger2.e and returns null.
        int ordinal = appLanguage.ordinal();
        if (ordinal == 0) {
            return GroupedStrings.l(composer, -1491621020, 2131691032, composer, false);
        }
        if (ordinal == 1) {
            return GroupedStrings.l(composer, -1491618569, 2131690416, composer, false);
        }
        if (ordinal == 2) {
            return GroupedStrings.l(composer, -1491616521, 2131690415, composer, false);
        }
        composer.a0(-1491622192);
        composer.p(false);
        Logger2.e();
        return null;
    }

    // Removes every occurrence of the current maximum from the heap and returns that maximum.
    public static final int pollMin(IntHeap intHeap) {
        int size = intHeap.b;
        // Expects a non-empty heap, because the root is read before any size check.
        int top = intHeap.c(0);
        // Repeats while the new root still equals the value removed, so duplicates of the top
        // value leave together and the returned value is gone from the heap entirely.
        while (intHeap.b != 0 && intHeap.c(0) == top) {
            // Moves the value from intHeap.d() into the root and shrinks the size by one, so the
            // old root is overwritten and only sifting remains.
            intHeap.f(0, intHeap.d());
            intHeap.e(intHeap.b - 1);
            int heapSize = intHeap.b;
            // Only indices below half have a left child: with size 5, half is 2, so indices 0 and
            // 1 are the only ones sifted.
            int half = heapSize >>> 1;
            int index = 0;
            while (index < half) {
                int current = intHeap.c(index);
                // Children are computed from the index: index 1 gives right child 4 and left child
                // 3.
                int rightChild = (index + 1) * 2;
                int leftChild = rightChild - 1;
                int leftValue = intHeap.c(leftChild);
                // When both children exist and the right one is larger, only the right child can
                // restore order; if it is not larger than current, the heap already holds at this
                // index.
                if (rightChild < heapSize) {
                    int rightValue = intHeap.c(rightChild);
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            intHeap.f(index, rightValue);
                            intHeap.f(rightChild, current);
                            index = rightChild;
                            continue;
                        }
                        break;
                    }
                }
                // Equal values stop the sift, so ties stay where they are rather than being
                // swapped down.
                if (leftValue <= current) {
                    break;
                }
                intHeap.f(index, leftValue);
                intHeap.f(leftChild, current);
                index = leftChild;
            }
        }
        return top;
    }

    public static SnapshotMutableState createStateHolder(Object obj) {
        // Every holder pairs its initial value with PlatformVariant.j0 as the second constructor
        // argument.
        return new SnapshotMutableState(obj, PlatformVariant.j0);
    }

    public static SummaryResult summarizeEntries(ArrayList personQuotaPairs, LocalDate now) {
        YearMonth yearMonth = YearMonth.from(now);
        ArrayList counted = new ArrayList<>();
        for (Object obj : personQuotaPairs) {
            // Each input element is a g74 whose V field holds a QuotaStatus; any other shape fails
            // with ClassCastException.
            QuotaStatus status = (QuotaStatus) ((g74) obj).V;
            // By Java precedence this reads as (PersonQuota with a set) OR c() true, so either
            // condition drops the entry from the counted list.
            if (status instanceof PersonQuota && ((PersonQuota) status).a || status.c()) {
                continue;
            }
            counted.add(obj);
        }
        ArrayList thisMonth = new ArrayList<>();
        for (Object obj2 : counted) {
            LocalDate localDateB = ((QuotaStatus) ((g74) obj2).V).b();
            // Keeps counted entries whose b() date falls in the same year and month as now; a null
            // date is compared as a null YearMonth instead of being skipped.
            if (Objects2.s(localDateB != null ? YearMonth.from(localDateB) : null, yearMonth)) {
                thisMonth.add(obj2);
            }
        }
        long monthTotal = 0L;
        for (Object obj3 : thisMonth) {
            Long lD = ((QuotaStatus) ((g74) obj3).V).d();
            // A null d() adds nothing to this month's total.
            monthTotal += lD != null ? lD.longValue() : 0L;
        }
        long countedTotal = 0L;
        for (Object obj4 : counted) {
            // countedTotal sums e() over every counted entry, whatever its month.
            countedTotal += ((QuotaStatus) ((g74) obj4).V).e();
        }
        ArrayList flagged = new ArrayList<>();
        // Flagged entries come from the full input rather than the counted list, so an entry with
        // c() true and a set still adds to flaggedTotal.
        for (Object obj5 : personQuotaPairs) {
            QuotaStatus status = (QuotaStatus) ((g74) obj5).V;
            if (status instanceof PersonQuota && ((PersonQuota) status).a) {
                flagged.add(obj5);
            }
        }
        long flaggedTotal = 0L;
        for (Object obj6 : flagged) {
            flaggedTotal += ((QuotaStatus) ((g74) obj6).V).e();
        }
        ArrayList upcoming = new ArrayList<>();
        for (Object obj7 : counted) {
            g74 pair = (g74) obj7;
            if (((QuotaStatus) pair.V).b() != null) {
                LocalDate localDateB2 = ((QuotaStatus) pair.V).b();
                // A date equal to now counts as upcoming, because isBefore is false for the same
                // day.
                if (!localDateB2.isBefore(now)) {
                    upcoming.add(obj7);
                }
            }
        }
        Iterator it = upcoming.iterator();
        Object earliest;
        // Finds the earliest upcoming date by scanning once; only a strictly earlier date replaces
        // the current pick, so among entries dated day 5, day 2 and day 2 the first day-2 entry
        // wins.
        if (!it.hasNext()) {
            earliest = null;
        } else {
            earliest = it.next();
            if (it.hasNext()) {
                LocalDate localDate = ((QuotaStatus) ((g74) earliest).V).b();
                do {
                    Object next = it.next();
                    LocalDate localDate2 = ((QuotaStatus) ((g74) next).V).b();
                    if (localDate.compareTo(localDate2) > 0) {
                        earliest = next;
                        localDate = localDate2;
                    }
                } while (it.hasNext());
            }
        }
        // Stays null when nothing is upcoming, and SummaryResult receives that null.
        g74 earliestPair = (g74) earliest;
        int activeCount = 0;
        if (!personQuotaPairs.isEmpty()) {
            for (Object obj8 : personQuotaPairs) {
                // Counts entries whose a() is true across the whole input; the negative check
                // trips only if the count wraps past Integer.MAX_VALUE.
                if (((QuotaStatus) ((g74) obj8).V).a() && ++activeCount < 0) {
                    ti3.a0();
                    throw null;
                }
            }
        }
        // The last field is the size of the whole input, including entries that were excluded or
        // flagged.
        int size = personQuotaPairs.size();
        return new SummaryResult(monthTotal, countedTotal, flaggedTotal, earliestPair, activeCount, size);
    }

    public static final String getRegionLabel(String regionId, ug2 composer) {
        EnumEntries entries = AppScope.b0;
        // Searches the AppScope entries one by one for an id equal to regionId; no match leaves
        // next null.
        ListLoopIterator iterator = new ListLoopIterator(entries, (byte) 0);
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!((AppScope) next).U.equals(regionId));
        AppScope region = (AppScope) next;
        // Also serves as the fallback label resource for ordinal 0, because the fallback switch
        // below only reassigns it for ordinals 1 and 2.
        int labelRes = 2131690975;
        String label;
        // Both branches open and close their own composer group, so the group structure stays the
        // same whether a region was found or not.
        if (region == null) {
            composer.a0(708121867);
            composer.p(false);
            label = null;
        } else {
            composer.a0(708121868);
            int ordinal = region.ordinal();
            int regionRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Logger2.e();
                        return null;
                    }
                    regionRes = 2131690976;
                } else {
                    regionRes = 2131690977;
                }
            } else {
                regionRes = 2131690975;
            }
            label = ComposeSupport.a0(regionRes, composer);
            composer.p(false);
        }
        // With no matching region, for example the blank id "", the label describes a default
        // region instead: the value from AppScope.W is resolved through CompanionRef.b and
        // formatted into a second string.
        if (label == null) {
            composer.a0(1269769772);
            Object current;
            try {
                current = (String) AppScope.W.a();
            } catch (Throwable e) {
                // Any Throwable from the lookup is wrapped in ow4 and then treated as a null id on
                // the next line, so the fallback never rethrows it.
                current = new ow4(e);
            }
            int ordinal = CompanionRef.b((String) (current instanceof ow4 ? null : current)).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Logger2.e();
                        return null;
                    }
                    labelRes = 2131690976;
                } else {
                    labelRes = 2131690977;
                }
            }
            String formatted = ComposeSupport.b0(2131691038, new Object[]{ComposeSupport.a0(labelRes, composer)}, composer);
            composer.p(false);
            return formatted;
        }
        composer.a0(1269767199);
        composer.p(false);
        return label;
    }

    public static final MutableState2 rememberStateHolder(Object obj, ug2 composer) {
        Object objO = composer.O();
        // The slot holds ActionLogInsert.a only on first composition, so the holder is created
        // once and then reused from the slot.
        if (objO == ActionLogInsert.a) {
            objO = createStateHolder(obj);
            composer.k0(objO);
        }
        MutableState2 state = (MutableState2) objO;
        // Writes the argument on every call, so the holder always shows the latest value even
        // though it is created only once.
        state.setValue(obj);
        return state;
    }

    public static wy2 withStep(yy2 intRange, int step) {
        boolean z = true;
        // Zero and negative steps are rejected with the message below.
        if (step <= 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int first = intRange.U;
        int last = intRange.V;
        // Keeps the range's direction by negating the step when the range's own step is not
        // positive: U 10, V 1, W -1 with step 3 gives wy2(10, 1, -3).
        if (intRange.W <= 0) {
            step = -step;
        }
        return new wy2(first, last, step);
    }

    public static final int pollMinSizeUnused() {
        return 0;
    }

    public static final long convertInsets(long insets) {
        // Repacks the four components read by z21.j, h, i and g, in that order, through
        // ConstraintsValues.a.
        return ConstraintsValues.a(z21.j(insets), z21.h(insets), z21.i(insets), z21.g(insets));
    }

    public static yy2 untilExclusive(int start, int end) {
        yy2 range;
        // end - 1 would wrap when end is Integer.MIN_VALUE, so that case returns yy2.X instead.
        if (end <= Integer.MIN_VALUE) {
            range = yy2.X;
        } else {
            // Makes end exclusive: start 0 and end 5 give 0..4, while start 5 and end 5 give 5..4,
            // which has first greater than last.
            range = new yy2(start, end - 1, 1);
        }
        return range;
    }

    public static final void checkMinMaxLines(int minLines, int maxLines) {
        // Zero or negative values for either argument are reported through ex2.a.
        if (!(minLines > 0 && maxLines > 0)) {
            ex2.a("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        // Checked separately from positivity, so minLines 2 with maxLines 1 fails only this test.
        if (!(minLines <= maxLines)) {
            ex2.a("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    public static final Bundle buildSignInBundle(String hashedNonce) {
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
        // Stores the caller's hashed nonce as given; the server client id is a fixed literal, and
        // the hosted-domain filter is stored as null.
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", hashedNonce);
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null);
        // Auto-select is enabled and the subtype key names the identity library's sign-in
        // credential type.
        bundle.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE", "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL");
        return bundle;
    }

    public static final void showOptionsPicker(String title, String tag, ArrayList options, Object selected, ef2 onSelect, ug2 composer, int changed) {
        composer.c0(-1621716612);
        // Builds the changed mask: title sets bit 4 or 2 and options sets 256 or 128 depending on
        // whether the composer reports them as changed, and the caller's bits are ORed in.
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.f(options) ? 256 : 128);
        // Probes selected only when the caller left bits 0xc00 empty; onSelect always adds 16384
        // or 8192.
        int dirty1 = ((changed & 0xc00) == 0 ? dirty | (composer.f(selected) ? 2048 : 1024) : dirty) | (composer.h(onSelect) ? 16384 : 8192);
        // 0x2493 masks the tracked bits, and 9362 is that same pattern with bit 0 clear, so the
        // body is skipped only when that exact pattern shows; otherwise composer.U is called.
        if (composer.R(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            boolean onSelectChanged = (0xe000 & dirty1) == 16384;
            Object objO = composer.O();
            // The click handler is rebuilt only when onSelect changed or the slot is still empty,
            // so a stable callback keeps one handler across recompositions.
            if (onSelectChanged || objO == ActionLogInsert.a) {
                objO = new ClickHandler(onSelect, (byte) 21);
                composer.k0(objO);
            }
            // The content lambda captures tag, options, onSelect and selected, and the shifted
            // mask passes the title's change bits on to DateTimeComposables.l.
            DateTimeComposables.l((Action) objO, title, ComposableLambdas.E(421125214, new ContentLambda(tag, options, onSelect, selected, (byte) 16), composer), composer, dirty1 << 3 & 0x70 | 0x180, 0);
        } else {
            composer.U();
        }
        // Registers a restart that calls this picker again with the same arguments when its inputs
        // change.
        hr4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d(new TitledSectionContent(title, tag, options, selected, onSelect, changed));
        }
    }

    public static final void showRegionAndLanguageSettings(int changed, ug2 composer) {
        composer.c0(-2045364590);
        if (composer.R(changed & 1, changed != 0)) {
            // Reads the app services, the navigator and the Android context from composition
            // locals; these must be provided above this screen.
            AppServices services = (AppServices) composer.j(DateTimeComposables.a);
            ChatNavigator navigator = (ChatNavigator) composer.j(NavigatorLocal.a);
            Context context = (Context) composer.j(CompositionLocals.b);
            Object objO = composer.O();
            Object empty = ActionLogInsert.a;
            // The launch scope is created once and kept in the slot for later recompositions.
            if (objO == empty) {
                objO = Objects2.y(composer);
                composer.k0(objO);
            }
            LaunchScope scope = (LaunchScope) objO;
            jj5 settingsState = ComposeUtils.I(services.e.f, null, composer, 48);
            MutableState2 firstServiceState = ComposeUtils.J(services.D.x, composer);
            MutableState2 secondServiceState = ComposeUtils.J(services.E.h_2, composer);
            jj5 entriesState = ComposeUtils.I(services.a.C().a(), Lists2.U, composer, 48);
            Object objO3 = composer.O();
            // The starting language is computed only on first composition from the context's
            // locale: "zh" maps to ZH, any other non-empty language to EN, and a null or empty one
            // to SYSTEM.
            if (objO3 == empty) {
                Locale locale = (Locale) LocaleResolver.resolve(context).locale;
                String language;
                if (locale != null) {
                    language = locale.getLanguage();
                } else {
                    language = null;
                }
                if (language != null && !language.equals("")) {
                    if (language.equals("zh")) {
                        objO3 = AppLanguage.ZH;
                    } else {
                        objO3 = AppLanguage.EN;
                    }
                } else {
                    objO3 = AppLanguage.SYSTEM;
                }
                composer.k0(objO3);
            }
            AppLanguage currentLanguage = (AppLanguage) objO3;
            // Scans the stored profile entries for the key "app_region"; if none is found, or its
            // value is null, the region becomes the empty string.
            Iterator it = ((List) entriesState.getValue()).iterator();
            Object found;
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (!Objects2.s(((ProfileEntryEntity) found).key, "app_region"));
            ProfileEntryEntity profileEntryEntity = (ProfileEntryEntity) found;
            String value;
            if (profileEntryEntity != null) {
                value = profileEntryEntity.value;
            } else {
                value = null;
            }
            if (value == null) {
                value = "";
            }
            Object objO4 = composer.O();
            if (objO4 == empty) {
                // A null dialog state means no picker dialog is open.
                objO4 = createStateHolder(null);
                composer.k0(objO4);
            }
            MutableState2 dialogState = (MutableState2) objO4;
            MutableState2 thirdServiceState = ComposeUtils.J(services.F.i, composer);
            Object objO5 = composer.O();
            if (objO5 == empty) {
                objO5 = createStateHolder(Boolean.FALSE);
                composer.k0(objO5);
            }
            MutableState2 flagState = (MutableState2) objO5;
            ef2 onEvent = DateTimeComposables.q(composer);
            Settings2 settings = (Settings2) settingsState.getValue();
            // Until settings have loaded, the screen registers a restart and returns without
            // drawing the page or any dialog.
            if (settings == null) {
                hr4 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d(new WavOutputStream(changed, (byte) 2));
                    return;
                }
                return;
            }
            String title = ComposeSupport.a0(2131691047, composer);
            boolean navigatorChanged = composer.h(navigator);
            Object objO6 = composer.O();
            if (navigatorChanged || objO6 == empty) {
                // The back action is a bound reference to the navigator's back method and is
                // rebuilt only when the navigator changes.
                objO6 = new BoundFunctionReference(0, navigator, ChatNavigator.class, "back", "back()V", 0, (byte) 19);
                composer.k0(objO6);
            }
            Action onBack = (Action) objO6;
            // The page builder is rebuilt whenever any of these inputs changes; the language,
            // dialog and flag holders are created once, so they are passed in without being
            // checked.
            boolean inputsChanged = composer.f(firstServiceState) | composer.h(settings) | composer.h(scope) | composer.h(services)
                    | composer.f(value) | composer.h(navigator) | composer.h(context) | composer.f(thirdServiceState)
                    | composer.f(secondServiceState) | composer.f(onEvent);
            Object objO7 = composer.O();
            if (inputsChanged || objO7 == empty) {
                objO7 = new SettingsPageBuilder(firstServiceState, settings, scope, services, currentLanguage, dialogState, value, navigator,
                        context, thirdServiceState, secondServiceState, onEvent, flagState);
                composer.k0(objO7);
            }
            ArgReader.g(title, onBack, null, null, null, (ef2) objO7, composer, 0, 28);
            SettingsDialog dialog = (SettingsDialog) dialogState.getValue();
            int dialogKind;
            if (dialog == null) {
                dialogKind = -1;
            } else {
                // Maps the dialog's ordinal through the switch map; a null dialog becomes -1,
                // which draws no picker.
                dialogKind = SettingsDialogMappings.$SwitchMap$unnamed$SettingsDialog[dialog.ordinal()];
            }
            if (dialogKind != -1) {
                if (dialogKind != 1) {
                    // Any kind other than 1 or 2 closes its group, calls Logger2.e and returns
                    // before the restart scope below is registered.
                    if (dialogKind != 2) {
                        composer.a0(1499893889);
                        composer.p(false);
                        Logger2.e();
                        return;
                    }
                    composer.a0(1499903627);
                    String regionTitle = ComposeSupport.a0(2131691037, composer);
                    composer.a0(1499907348);
                    // The option list starts with a blank id, whose label comes from
                    // getRegionLabel's fallback branch, followed by every AppScope id in order.
                    List blankOption = ti3.O("");
                    h0 regionEntries = AppScope.b0;
                    ArrayList regionIds = new ArrayList<>(IterableUtil.h0(regionEntries, 10));
                    ListLoopIterator entryIterator = new ListLoopIterator(regionEntries, (byte) 0);
                    while (entryIterator.hasNext()) {
                        regionIds.add(((AppScope) entryIterator.next()).U);
                    }
                    ArrayList allIds = CollectionUtils.P0(blankOption, regionIds);
                    ArrayList regionOptions = new ArrayList<>(IterableUtil.h0(allIds, 10));
                    int size = allIds.size();
                    int index = 0;
                    while (index < size) {
                        Object item = allIds.get(index);
                        index++;
                        String regionId = (String) item;
                        String label = getRegionLabel(regionId, composer);
                        regionOptions.add(new g74(regionId, label));
                    }
                    composer.p(false);
                    String matchedRegion = null;
                    // The stored value is kept as the selection only when it equals a known region
                    // id; otherwise the blank option is selected.
                    if (regionEntries == null || !regionEntries.isEmpty()) {
                        ListLoopIterator matchIterator = new ListLoopIterator(regionEntries, (byte) 0);
                        while (matchIterator.hasNext()) {
                            if (((AppScope) matchIterator.next()).U.equals(value)) {
                                matchedRegion = value;
                                break;
                            }
                        }
                    }
                    String selectedRegion = matchedRegion == null ? "" : matchedRegion;
                    // The region handler is rebuilt when the stored value, the scope or the
                    // services change; it also receives the dialog holder.
                    boolean regionChanged = composer.f(value) | composer.h(scope) | composer.h(services);
                    Object objO8 = composer.O();
                    if (regionChanged || objO8 == empty) {
                        ContinuationCapture regionHandler = new ContinuationCapture(value, scope, dialogState, services, (byte) 23, (byte) 0);
                        composer.k0(regionHandler);
                        objO8 = regionHandler;
                    }
                    showOptionsPicker(regionTitle, "region-options", regionOptions, selectedRegion, (ef2) objO8, composer, 48);
                    composer.p(false);
                } else {
                    composer.a0(1499894728);
                    String languageTitle = ComposeSupport.a0(2131691031, composer);
                    composer.a0(1499898128);
                    EnumEntries languages = AppLanguage.Z;
                    ArrayList languageOptions = new ArrayList<>(IterableUtil.h0(languages, 10));
                    ListLoopIterator languageIterator = new ListLoopIterator(languages, (byte) 0);
                    while (languageIterator.hasNext()) {
                        AppLanguage option = (AppLanguage) languageIterator.next();
                        // Each language option pairs the enum value with the label from
                        // getLanguageLabel, which can be null for an unknown ordinal.
                        String label = getLanguageLabel(option, composer);
                        languageOptions.add(new g74(option, label));
                    }
                    composer.p(false);
                    boolean contextChanged = composer.h(context);
                    Object objO8 = composer.O();
                    if (contextChanged || objO8 == empty) {
                        // Rebuilt only when the context changes; it captures the starting language
                        // and the dialog holder.
                        objO8 = new LanguageSelectHandler(currentLanguage, context, dialogState, (byte) 5);
                        composer.k0(objO8);
                    }
                    showOptionsPicker(languageTitle, "language-options", languageOptions, currentLanguage, (ef2) objO8, composer, 3120);
                    composer.p(false);
                }
            } else {
                composer.a0(1499917846);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        hr4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d(new WavOutputStream(changed, (byte) 3));
        }
    }

    // Inserts a value into the heap unless it already sits at the top or the last position.
    public static final void offerElement(IntHeap intHeap, int value) {
        // Only the root and the last slot are checked for duplicates, so a value equal to a middle
        // element is still inserted.
        if (intHeap.b == 0 || (intHeap.c(0) != value && intHeap.c(intHeap.b - 1) != value)) {
            int index = intHeap.b;
            // Appends the value, growing the size, before sifting up from the old size.
            intHeap.a(value);
            while (index > 0) {
                // Parent of index i is ((i+1)>>>1)-1: indices 3 and 4 both give 1, and index 1
                // gives 0.
                int parent = ((index + 1) >>> 1) - 1;
                int parentValue = intHeap.c(parent);
                // Stops at a parent that is greater or equal, so equal values never climb past
                // each other.
                if (value <= parentValue) {
                    break;
                }
                intHeap.f(index, parentValue);
                index = parent;
            }
            intHeap.f(index, value);
        }
    }

    public static final int computeLineOffset(float base, float offset, float lastOffset, int count, int limit) {
        // Reaching the limit returns -1 instead of an offset.
        if (count == limit) {
            return -1;
        }
        int fullSteps = count - 2;
        int lastSteps = count - 1;
        // Computes base + offset*max(count-2, 0) + lastOffset*min(count-1, 1) and passes it to
        // Combiner.c0: count 4 gives base + 2*offset + lastOffset, count 1 gives base, and count 0
        // gives base - lastOffset.
        return Combiner.c0(lastOffset * (lastSteps <= 1 ? lastSteps : 1) + (offset * (fullSteps < 0 ? 0 : fullSteps) + base));
    }

    public static double coerceInDouble(double value, double min, double max) {
        // Equal bounds are allowed and return that bound; a NaN value fails both comparisons and
        // comes back as NaN.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }

    public static float coerceInFloat(float value, float min, float max) {
        // Same rule as the double version: min greater than max throws, and a NaN value passes
        // through unchanged.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }

    public static int coerceInInt(int value, int min, int max) {
        // Throws only when min is greater than max; for example, value 12 with min 0 and max 10
        // returns 10.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static long coerceInLong(long value, long min, long max) {
        // Same clamping as the int version, applied to longs.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static Comparable coerceInRange(Float valueF, ClosedFloatRange range) {
        float fB = range.b;
        float a = range.a;
        // The negated test also rejects a NaN bound, because any comparison with NaN is false.
        if (!(a <= fB)) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        }
        // The lower bound is returned only when ClosedFloatRange.a orders value before it and not
        // the other way round, so a value equal to the bound is returned unchanged.
        if (ClosedFloatRange.a(valueF, a) && !ClosedFloatRange.a(a, valueF)) {
            return a;
        }
        // The upper bound is chosen by the same one-sided test with the arguments swapped.
        if (ClosedFloatRange.a(Float.valueOf(fB), valueF) && !ClosedFloatRange.a(valueF, Float.valueOf(fB))) {
            return Float.valueOf(fB);
        }
        return valueF;
    }

    public static long keepVerticalInsets(int flags, long insets) {
        // The first component is always 0, the second and fourth are kept, and the third is kept
        // only when flags has bit 4 set: flags 4 keeps it and flags 2 makes it 0.
        return ConstraintsValues.a(0, z21.h(insets), (flags & 4) != 0 ? z21.i(insets) : 0, z21.g(insets));
    }

    public static long orientInsets(long insets, FrameDirection orientation) {
        // Horizontal keeps the order j, h, i, g; any other direction swaps the pairs to i, g, j,
        // h.
        return ConstraintsValues.a(orientation == FrameDirection.Horizontal ? z21.j(insets) : z21.i(insets), orientation == FrameDirection.Horizontal ? z21.h(insets) : z21.g(insets), orientation == FrameDirection.Horizontal ? z21.i(insets) : z21.j(insets), orientation == FrameDirection.Horizontal ? z21.g(insets) : z21.h(insets));
    }

    public static lx3 buildNetworkRequest(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // Capabilities the builder rejects with IllegalArgumentException are logged and skipped,
        // so one bad value does not stop the request from being built.
        for (int i : capabilities) {
            try {
                builder.addCapability(i);
            } catch (IllegalArgumentException e) {
                WorkLogger.f().j(lx3.b, MessageFormatter.j(i, "Ignoring adding capability '", "'"), e);
            }
        }
        int[] mutableCapabilities = ju3.k;
        // Reads exactly the first three entries of ju3.k and removes each one that the caller did
        // not ask for, so the builder keeps none of those three unless requested.
        for (int i3 = 0; i3 < 3; i3++) {
            int capability = mutableCapabilities[i3];
            if (!ArrayFunctions.L(capabilities, capability)) {
                try {
                    builder.removeCapability(capability);
                } catch (IllegalArgumentException e2) {
                    WorkLogger.f().j(lx3.b, MessageFormatter.j(capability, "Ignoring removing default capability '", "'"), e2);
                }
            }
        }
        // Transport types are added without a catch, so any exception from the builder here
        // reaches the caller.
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        NetworkRequest request = builder.build();
        // The built request is null-checked before being wrapped in lx3.
        return new lx3(Objects.requireNonNull(request));
    }
}
