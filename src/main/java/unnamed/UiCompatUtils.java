/*
 * Static helpers with little in common: a version check against a fixed baseline built on a
 * segment parser, resolution of a provider id that may register a new custom provider, plan entry
 * building over a dated schedule, fixed-width arithmetic on 30-bit limb arrays, small geometry and
 * rounding helpers, a composable image wrapper and a lazily cached icon vector. Only
 * isVersionNewer depends on another method here (parseVersionSegments). The limb routines share
 * one layout: limbs below the top hold values in 0..2^30-1, and the top limb carries any excess
 * and the sign. Callers must size every array to the given length.
 */
package unnamed;

import ai.welneren.data.settings.CustomProvider;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.compose.ui.layout.ContentScale;

import java.io.File;
import java.net.URI;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Every member is static, so no instance is ever needed.
 */
public abstract class UiCompatUtils {
    /** Two of the icon map's outlined icons, each built once (IconFactory). */
    public static Arrangement2 cachedIconB;
    public static Arrangement2 cachedIconD;
    /** The outlined inbox icon NavBarContents builds once for the inbox tab. */
    public static Arrangement2 cachedIconE;

    public static su2 firstIconCache;
    public static su2 secondIconCache;
    /**
     * Null until getFolderSharedIcon first runs, then reused by every later call.
     */
    public static su2 folderSharedIconCache;
    public static su2 fourthIconCache;
    public static su2 fifthIconCache;
    public static su2 sixthIconCache;

    // Compares the given version against 2.1.3
    public static boolean isVersionNewer(String version) {
        // An unparseable version yields null here, so the method returns false rather than
        // throwing.
        ArrayList parts = parseVersionSegments(version);
        Integer comparison = null;
        if (parts != null) {
            ArrayList baseline = parseVersionSegments("2.1.3");
            if (baseline != null) {
                int index = 0;
                while (true) {
                    // Reaching three segments with no difference means the versions are equal, so
                    // the comparison is 0 and the result is false.
                    if (index >= 3) {
                        comparison = 0;
                        break;
                    }
                    if (((Number) parts.get(index)).intValue() != ((Number) baseline.get(index)).intValue()) {
                        // The first differing segment alone decides. For "2.2" against the
                        // baseline, index 0 matches and index 1 (2 vs 1) decides.
                        comparison = i03.w(((Number) parts.get(index)).intValue(), ((Number) baseline.get(index)).intValue());
                        break;
                    }
                    index++;
                }
            }
        }
        // Only a strictly positive comparison counts as newer; equal or null gives false.
        return (comparison != null ? comparison.intValue() : 0) > 0;
    }

    /**
     * Always throws and never returns normally, even though it is declared void.
     */
    public static final void throwMissingSavedState(String key) {
        throw new IllegalArgumentException(q51.m("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    // Negates 30-bit limbs in place and returns the sign of the top limb
    public static int negateInPlace(int[] limbs, int length) {
        // Computes 0 minus the number with borrow propagation. Each lower limb is masked back to
        // 30 bits, and the arithmetic shift carries a borrow of -1 upward.
        int last = length - 1;
        int carry = 0;
        for (int index = 0; index < last; index++) {
            int difference = carry - limbs[index];
            limbs[index] = 0x3fffffff & difference;
            carry = difference >> 30;
        }
        // The top limb is not masked, so it keeps the full signed result; shifting it right by 30
        // returns its sign part.
        return (limbs[last] = carry - limbs[last]) >> 30;
    }

    public static ArrayList parseVersionSegments(String version) {
        List segments = dm5.V0(dm5.R0(dm5.f1(version).toString(), "v"), new char[]{'.'});
        int size = segments.size();
        // Accepts only one to three segments; anything else returns null.
        if (1 <= size && size < 4) {
            if (!segments.isEmpty()) {
                for (String segment : (List<String>) segments) {
                    // The cap of nine digits keeps Integer.parseInt below int overflow, since
                    // 999999999 is less than 2^31.
                    if (segment.length() == 0 || segment.length() > 9) {
                        return null;
                    }
                    for (int index = 0; index < segment.length(); index++) {
                        char digit = segment.charAt(index);
                        // Rejects any character outside '0'..'9' (':' follows '9' in ASCII), so
                        // signs, spaces and letters all fail.
                        if ('0' > digit || digit >= ':') {
                            return null;
                        }
                    }
                }
            }
            ArrayList numbers = new ArrayList<>(CollectionFunctions.h0(segments, 10));
            Iterator iterator = segments.iterator();
            while (iterator.hasNext()) {
                numbers.add(Integer.valueOf(Integer.parseInt((String) iterator.next())));
            }
            // Shorter versions are padded with zeros. For example "2.1" gets one zero, giving 2,
            // 1, 0.
            int missing = 3 - segments.size();
            ArrayList padding = new ArrayList<>(missing);
            for (int index = 0; index < missing; index++) {
                padding.add(Integer.valueOf(0));
            }
            return fv0.P0(numbers, padding);
        }
        return null;
    }

    public static final String resolveProviderId(ArrayList customProviders, LinkedHashMap aliases, String url) {
        // Preset providers are searched before custom ones, so a preset wins whenever both share a
        // normalized base URL.
        String normalizedUrl = ModelProviders.normalizeBaseUrl(url);
        for (Object preset : ModelProviders.providers) {
            ProviderInfo presetProvider = (ProviderInfo) preset;
            if (ModelProviders.normalizeBaseUrl(presetProvider.baseUrl).equals(normalizedUrl)) {
                return presetProvider.id;
            }
        }
        // Matching is by normalized base URL only, not by id or name.
        int size = customProviders.size();
        for (int index = 0; index < size; index++) {
            CustomProvider provider = (CustomProvider) customProviders.get(index);
            if (ModelProviders.normalizeBaseUrl(provider.baseUrl).equals(ModelProviders.normalizeBaseUrl(url))) {
                return provider.id;
            }
        }
        // Reached only when nothing matches. The new id is derived from the current custom count
        // before the new provider is appended.
        String newId = qj2.g("custom_", customProviders.size() + 1);
        Object host;
        try {
            String uriString = dm5.f1(url).toString();
            host = new URI(uriString).getHost();
        } catch (Throwable ex) {
            host = new ow4(ex);
        }
        String hostName = (String) (host instanceof ow4 ? null : host);
        String name = null;
        if (hostName != null) {
            // The host becomes the name only when dm5.J0 rejects it; otherwise, and when there is
            // no host, the fixed default name is used.
            if (!dm5.J0(hostName)) {
                name = hostName;
            }
            if (name == null) {
                name = "自定义";
            }
        } else {
            name = "自定义";
        }
        String baseUrl = dm5.f1(url).toString();
        // Mutates both caller-owned collections, adding the new provider and mapping its id to the
        // URL, so a repeated call with the same URL finds it in the loop above.
        customProviders.add(new CustomProvider(newId, name, baseUrl));
        aliases.put(newId, dm5.f1(url).toString());
        return newId;
    }

    /**
     * Nulls the half-open range [fromIndex, toIndex); nothing happens when fromIndex >= toIndex.
     */
    public static final void clearArrayRange(int fromIndex, int toIndex, Object[] array) {
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    public static ArrayList buildPlanEntries(String planId, int slot, List schedule, LocalDate date) {
        // Forces a NullPointerException on a null argument before any work begins.
        planId.getClass();
        schedule.getClass();
        ArrayList entries = new ArrayList();
        ListIterator listIterator = schedule.listIterator(schedule.size());
        Object candidate;
        while (true) {
            if (!listIterator.hasPrevious()) {
                candidate = null;
                break;
            }
            candidate = listIterator.previous();
            // Scans from the end, so the chosen item is the last one in list order whose date is
            // not after the given date; if there is none, no current entry is added.
            if (!((LocalDate) ((g74) candidate).V).isAfter(date)) {
                break;
            }
        }
        g74 current = (g74) candidate;
        if (current != null) {
            String value = (String) current.U;
            // The current entry takes the requested date, not the item's own start date, and ids
            // follow "plan:<planId>:<slot>:<value>".
            entries.add(new PlanEntry("plan:" + planId + ":" + slot + ":" + value, date, value, slot));
        }
        // Upcoming entries within the next 60 days
        LocalDate horizon = date.plusDays(60L);
        for (g74 item : (List<g74>) schedule) {
            String value = (String) item.U;
            LocalDate itemDate = (LocalDate) item.V;
            // Keeps only items strictly after the date and at most 60 days ahead. With items at
            // day -5, +10 and +90, -5 becomes the current entry, +10 is listed and +90 is dropped.
            if (itemDate.isAfter(date) && !itemDate.isAfter(horizon)) {
                entries.add(new PlanEntry("plan:" + planId + ":" + slot + ":" + value, itemDate, value, slot));
            }
        }
        return entries;
    }

    // Applies the 2x2 transition matrix to two 30-bit limb numbers, keeping them reduced by the modulus
    public static void montgomeryMultiply(int length, int[] d, int[] e, int[] matrix, int modulusInverse, int[] modulus) {
        int u = matrix[0];
        int v = matrix[1];
        int q = matrix[2];
        int r = matrix[3];
        int top = length - 1;
        // An arithmetic shift of the top limb gives -1 for a negative number and 0 otherwise, and
        // this serves as a mask.
        int signD = d[top] >> 31;
        int signE = e[top] >> 31;
        // For each negative input, the correction adds the matrix entry that multiplies it, and
        // the adjustment below absorbs this offset.
        int correctionD = (u & signD) + (v & signE);
        int correctionE = (signD & q) + (signE & r);
        int modulusLow = modulus[0];
        int dLow = d[0];
        int eLow = e[0];
        long uWide = u;
        long dLowWide = dLow;
        long vWide = v;
        long eLowWide = eLow;
        long productD = vWide * eLowWide + uWide * dLowWide;
        long qWide = q;
        long rWide = r;
        long productE = rWide * eLowWide + dLowWide * qWide;
        long modulusLowWide = modulusLow;
        // Picks a multiple of the modulus from the low product and modulusInverse, so that adding
        // it clears the low 30 bits and the shift divides exactly.
        long adjustD = correctionD - ((int) productD * modulusInverse + correctionD & 0x3fffffff);
        long adjustE = correctionE - ((int) productE * modulusInverse + correctionE & 0x3fffffff);
        // Only the carry of the lowest limb is kept, because its low 30 bits are discarded by the
        // division by 2^30.
        long carryD = modulusLowWide * adjustD + productD >> 30;
        long carryE = modulusLowWide * adjustE + productE >> 30;
        for (int index = 1; index < length; index++) {
            int modulusLimb = modulus[index];
            int dLimb = d[index];
            int eLimb = e[index];
            long dWide = dLimb;
            long eWide = eLimb;
            long modulusWide = modulusLimb;
            // Each result limb is written one position down, which is how the whole number shifts
            // right by 30 bits.
            long nextD = modulusWide * adjustD + (vWide * eWide + uWide * dWide) + carryD;
            long nextE = modulusWide * adjustE + (eWide * rWide + qWide * dWide) + carryE;
            int previous = index - 1;
            d[previous] = (int) nextD & 0x3fffffff;
            carryD = nextD >> 30;
            e[previous] = (int) nextE & 0x3fffffff;
            carryE = nextE >> 30;
        }
        // The final carries, including the sign, go unmasked into the top limb.
        d[top] = (int) carryD;
        e[top] = (int) carryE;
    }

    // Applies the 2x2 transition matrix to two 30-bit limb numbers, dividing the result by 2^30
    public static void montgomerySquare(int length, int[] f, int[] g, int[] matrix) {
        int u = matrix[0];
        int v = matrix[1];
        int q = matrix[2];
        int r = matrix[3];
        int fLow = f[0];
        int gLow = g[0];
        long uWide = u;
        long fLowWide = fLow;
        long vWide = v;
        long gLowWide = gLow;
        long qWide = q;
        long rWide = r;
        // The low 30 bits of the lowest-limb products are dropped by the shift; no modulus is
        // added here, unlike montgomeryMultiply.
        long carryF = vWide * gLowWide + uWide * fLowWide >> 30;
        long carryG = gLowWide * rWide + fLowWide * qWide >> 30;
        for (int index = 1; index < length; index++) {
            int fLimb = f[index];
            int gLimb = g[index];
            long fWide = fLimb;
            long gWide = gLimb;
            // Long arithmetic holds two 30-bit-by-int products plus a carry without int overflow.
            long nextF = vWide * gWide + uWide * fWide + carryF;
            long nextG = gWide * rWide + qWide * fWide + carryG;
            int previous = index - 1;
            f[previous] = (int) nextF & 0x3fffffff;
            carryF = nextF >> 30;
            g[previous] = (int) nextG & 0x3fffffff;
            carryG = nextG >> 30;
        }
        int top = length - 1;
        f[top] = (int) carryF;
        g[top] = (int) carryG;
    }

    public static final void FileImage(File file, String contentDescription, kq3 modifier, ContentScale contentScale, ug2 composer, int changed) {
        composer.b0(1451072229);
        // Coil's AsyncImage with the app-wide image loader; the parameters keep their change flags
        ImageJoins.asyncImage(file, contentDescription, modifier, contentScale, composer, changed & 0x1ffe);
        composer.p(false);
    }

    // Adds 30-bit limbs in place and returns the carry of the top limb
    public static int addInPlace(int length, int[] target, int[] addend) {
        int last = length - 1;
        int carry = 0;
        for (int index = 0; index < last; index++) {
            // Both inputs must keep their lower limbs within 30 bits so that the int sum cannot
            // overflow.
            int sum = target[index] + addend[index] + carry;
            target[index] = 0x3fffffff & sum;
            carry = sum >> 30;
        }
        // The top limb keeps the unmasked sum, and its bits above 30 are returned as the carry.
        return (target[last] = target[last] + addend[last] + carry) >> 30;
    }

    public static final float computeAngle(long offset) {
        // The long packs two float bit patterns: the high 32 bits go first into atan2 and the low
        // 32 bits second.
        int xBits = (int) (offset >> 32);
        // A zero vector has no direction, so it returns 0 instead of relying on atan2(0, 0).
        if (Float.intBitsToFloat(xBits) == 0.0F && Float.intBitsToFloat((int) (offset & 0xffffffffL)) == 0.0F) {
            return 0.0F;
        }
        // Radians become degrees with the sign flipped. For example, high 1 and low 0 give atan2
        // of pi/2 and return -90.
        return -(float) Math.atan2(Float.intBitsToFloat(xBits), Float.intBitsToFloat((int) (offset & 0xffffffffL))) * 180.0F
                / 3.1415927F;
    }

    public static final int ceilToInt(float value) {
        // Rounding after ceil only converts to int. For example 2.1 gives 3 and -2.5 gives -2.
        return Math.round((float) Math.ceil(value));
    }

    // Repacks 30-bit limbs into 32-bit words
    public static void convertBase30To32(int bitLength, int[] source, int[] target) {
        // bitLength counts the bits still to emit; each pass emits one 32-bit word, so a final
        // partial word is still written.
        int bits = 0;
        long accumulator = 0L;
        int sourceIndex = 0;
        int targetIndex = 0;
        while (bitLength > 0) {
            // Adds 30-bit limbs until at least 32 bits (or the remainder) are buffered. Fewer than
            // 32 bits remain before each add, so the long never overflows.
            while (bits < Math.min(32, bitLength)) {
                accumulator |= (long) source[sourceIndex] << bits;
                bits += 30;
                sourceIndex++;
            }
            target[targetIndex] = (int) accumulator;
            // An unsigned shift drops the emitted word and keeps the leftover bits as the start of
            // the next one.
            accumulator >>>= 32;
            bits -= 32;
            bitLength -= 32;
            targetIndex++;
        }
    }

    // Repacks 32-bit words into 30-bit limbs
    public static void convertBase32To30(int bitLength, int[] source, int[] target) {
        int bits = 0;
        long accumulator = 0L;
        int sourceIndex = 0;
        int targetIndex = 0;
        while (bitLength > 0) {
            // One read per pass is enough, because each word brings 32 bits and each limb consumes
            // only 30.
            if (bits < Math.min(30, bitLength)) {
                // Masking with 0xffffffff reads each word as unsigned so that sign extension
                // cannot pollute the higher bits.
                accumulator |= (source[sourceIndex] & 4294967295L) << bits;
                bits += 32;
                sourceIndex++;
            }
            // Keeps the low 30 bits as one limb.
            target[targetIndex] = ((int) accumulator) & 1073741823;
            accumulator >>>= 30;
            bits -= 30;
            bitLength -= 30;
            targetIndex++;
        }
    }

    // Returns -1 when the limbs equal the single value, 0 otherwise
    public static int compareIsZero(int length, int value, int[] limbs) {
        int difference = value ^ limbs[0];
        for (int index = 1; index < length; index++) {
            difference |= limbs[index];
        }
        // Branch-free zero test. Shifting out the low bit and ORing it back keeps a nonzero
        // difference positive, so subtracting 1 and shifting gives -1 only when every bit was
        // zero.
        return (difference >>> 1 | difference & 1) - 1 >> 31;
    }

    public static final boolean pointerIdsEqual(long first, long second) {
        return first == second;
    }

    public static final su2 getFolderSharedIcon() {
        // Lazy cache with no locking, so concurrent first calls may each build the vector, and the
        // last one written is kept.
        su2 cached = folderSharedIconCache;
        if (cached != null) {
            return cached;
        }
        ru2 imageVectorBuilder = new ru2("Outlined.FolderShared", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ra6.a;
        sh5 fill = new sh5(mv0.b);
        hc1 pathBuilder = new hc1();
        pathBuilder.j(20.0f, 6.0f);
        pathBuilder.g(-8.0f);
        pathBuilder.i(-2.0f, -2.0f);
        pathBuilder.h(4.0f, 4.0f);
        pathBuilder.e(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        pathBuilder.h(2.0f, 18.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.g(16.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.h(22.0f, 8.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        q51.A(pathBuilder, 20.0f, 18.0f, 4.0f, 18.0f);
        pathBuilder.h(4.0f, 6.0f);
        pathBuilder.g(5.17f);
        pathBuilder.i(2.0f, 2.0f);
        pathBuilder.h(20.0f, 8.0f);
        pathBuilder.o(10.0f);
        pathBuilder.c();
        pathBuilder.j(15.0f, 13.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.m(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.m(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.m(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.c();
        pathBuilder.j(11.0f, 17.0f);
        pathBuilder.g(8.0f);
        pathBuilder.o(-1.0f);
        pathBuilder.e(0.0f, -1.33f, -2.67f, -2.0f, -4.0f, -2.0f);
        pathBuilder.m(-4.0f, 0.67f, -4.0f, 2.0f);
        pathBuilder.o(1.0f);
        pathBuilder.c();
        // Adds the accumulated path data with the fill created above; the icon is built from the
        // builder only after this call.
        ru2.a(imageVectorBuilder, pathBuilder.b, fill, null, 1.0f, 0, 2, 1.0f);
        su2 icon = imageVectorBuilder.b();
        folderSharedIconCache = icon;
        return icon;
    }

    /** The creation extras a view model of owner gets: the owner's defaults when it has them, else none. */
    public static CreationExtras creationExtras(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
