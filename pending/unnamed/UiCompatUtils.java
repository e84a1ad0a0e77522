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

public abstract class UiCompatUtils {
    /** Two of the icon map's outlined icons, each built once (IconFactory). */
    public static Arrangement2 cachedIconB;
    public static Arrangement2 cachedIconD;

    public static su2 firstIconCache;
    public static su2 secondIconCache;
    public static su2 folderSharedIconCache;
    public static su2 fourthIconCache;
    public static su2 fifthIconCache;
    public static su2 sixthIconCache;

    public static final int getMainAxisSize(p64 layoutInfo) {
        // i() packs two ints into one long. Vertical layouts read the low 32 bits, all others read
        // the high 32 bits.
        return (int) (layoutInfo.e == w34.Vertical ? layoutInfo.i() & 4294967295L : layoutInfo.i() >> 32);
    }

    public static fj4 createTextLayoutBuilder(vo textView) {
        // From API 28 the view supplies the parameters directly. Below that they are rebuilt field
        // by field.
        if (Build.VERSION.SDK_INT >= 28) {
            return new fj4(xl.p(textView));
        }
        int breakStrategy = textView.getBreakStrategy();
        int hyphenationFrequency = textView.getHyphenationFrequency();
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        // Password fields are always laid out left to right, whatever the view's text direction.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            // Number inputs take their direction from the locale's digits
            if (Build.VERSION.SDK_INT < 28 || (textView.getInputType() & 0xf) != 3) {
                boolean isRtl = textView.getLayoutDirection() == 1;
                // Cases follow the View TEXT_DIRECTION constants. 6 keeps the FIRSTSTRONG_LTR
                // default. Inherit and first-strong fall to default, which follows the layout
                // direction (1 is RTL).
                switch (textView.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        if (isRtl) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            } else {
                byte directionality = Character.getDirectionality(xl.e(DecimalFormatSymbols.getInstance(textView.getTextLocale()))[0].codePointAt(0));
                heuristic = (directionality == 1 || directionality == 2) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            }
        }
        // The TextPaint is a copy, so changes made through the builder do not reach the view's
        // paint.
        return new fj4(new TextPaint(textView.getPaint()), heuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * For each stabilization mode, the last non-zero value across the use cases wins. A
     * conflicting earlier value is logged and then overwritten, and 0 never overrides.
     */
    public static final cc6 resolveStabilizationMode(ArrayList useCases, ef2 configOf) {
        int videoMode = 0;
        int size = useCases.size();
        int previewMode = 0;
        for (int i = 0; i < size; i++) {
            int mode = ((p86) configOf.l((s76) useCases.get(i))).w();
            if (mode != 0) {
                if (previewMode != mode && previewMode != 0) {
                    tw1.c0("UseCaseUtil", eu.j(previewMode, mode, "Unexpected configurations: Overwriting current previewStabilizationMode(", ") with useCasePreviewStabilization(", ")!"));
                }
                previewMode = mode;
            }
        }
        int size2 = useCases.size();
        for (int i2 = 0; i2 < size2; i2++) {
            int mode = ((p86) configOf.l((s76) useCases.get(i2))).n();
            if (mode != 0) {
                if (videoMode != mode && videoMode != 0) {
                    tw1.c0("UseCaseUtil", eu.j(videoMode, mode, "Unexpected configurations: Overwriting current videoStabilizationMode(", ") with useCaseVideoStabilization(", ")!"));
                }
                videoMode = mode;
            }
        }
        // A value of 1 in either mode wins over everything and gives OFF. After that, a preview 2
        // comes before a video 2.
        if (previewMode != 1 && videoMode != 1) {
            if (previewMode == 2) {
                return cc6.PREVIEW;
            }
            if (videoMode == 2) {
                return cc6.ON;
            }
            return cc6.UNSPECIFIED;
        }
        return cc6.OFF;
    }

    public static final p61 primaryPartOf(jd6 value) {
        if (value instanceof hm2) {
            return ((hm2) value).f();
        }
        return o61.b;
    }

    public static final fd6 secondaryPartOf(jd6 value) {
        if (value instanceof hm2) {
            return ((hm2) value).e();
        }
        return eh1.b;
    }

    public static final jl1 attachCompletionHandler(m13 job, boolean onCancelling, p13 handler) {
        // a23 jobs take the handler directly. Others receive it wrapped as an invoke(Throwable)
        // function.
        if (job instanceof a23) {
            return ((a23) job).V(onCancelling, handler);
        }
        return job.s(handler.m(), onCancelling, new y(1, handler, p13.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 18));
    }

    /**
     * Contexts without a job count as active.
     */
    public static final boolean isContextActive(t51 context) {
        m13 job = (m13) context.K(wk2.Y);
        if (job != null) {
            return job.c();
        }
        return true;
    }

    // Compares the given version against 2.1.3
    public static boolean isVersionNewer(String version) {
        ArrayList parts = parseVersionSegments(version);
        Integer comparison = null;
        if (parts != null) {
            ArrayList baseline = parseVersionSegments("2.1.3");
            if (baseline != null) {
                int index = 0;
                while (true) {
                    if (index >= 3) {
                        comparison = 0;
                        break;
                    }
                    if (((Number) parts.get(index)).intValue() != ((Number) baseline.get(index)).intValue()) {
                        comparison = i03.w(((Number) parts.get(index)).intValue(), ((Number) baseline.get(index)).intValue());
                        break;
                    }
                    index++;
                }
            }
        }
        return (comparison != null ? comparison.intValue() : 0) > 0;
    }

    public static final boolean isVideoCaptureUseCase(s76 useCase) {
        if (useCase.h_2.a(p86.O)) {
            return useCase.h_2.m() == r86.VIDEO_CAPTURE;
        }
        tw1.A("UseCaseUtil", useCase + " UseCase does not have capture type.");
        return false;
    }

    public static final void throwMissingSavedState(String key) {
        throw new IllegalArgumentException(q51.m("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    // Negates 30-bit limbs in place and returns the sign of the top limb
    public static int negateInPlace(int[] limbs, int length) {
        int last = length - 1;
        int carry = 0;
        for (int index = 0; index < last; index++) {
            int difference = carry - limbs[index];
            limbs[index] = 0x3fffffff & difference;
            carry = difference >> 30;
        }
        return (limbs[last] = carry - limbs[last]) >> 30;
    }

    /**
     * Accepts 1 to 3 dot-separated segments of 1 to 9 ASCII digits (':' is the character after
     * '9'). Nine digits stay below Integer.MAX_VALUE, so parseInt cannot overflow. Otherwise
     * returns null. Missing segments are padded with 0, so "2.1" gives [2, 1, 0].
     */
    public static ArrayList parseVersionSegments(String version) {
        List segments = dm5.V0(dm5.R0(dm5.f1(version).toString(), "v"), new char[]{'.'});
        int size = segments.size();
        if (1 <= size && size < 4) {
            if (!segments.isEmpty()) {
                for (String segment : (List<String>) segments) {
                    if (segment.length() == 0 || segment.length() > 9) {
                        return null;
                    }
                    for (int index = 0; index < segment.length(); index++) {
                        char digit = segment.charAt(index);
                        if ('0' > digit || digit >= ':') {
                            return null;
                        }
                    }
                }
            }
            ArrayList numbers = new ArrayList<>(gv0.h0(segments, 10));
            Iterator iterator = segments.iterator();
            while (iterator.hasNext()) {
                numbers.add(Integer.valueOf(Integer.parseInt((String) iterator.next())));
            }
            int missing = 3 - segments.size();
            ArrayList padding = new ArrayList<>(missing);
            for (int index = 0; index < missing; index++) {
                padding.add(Integer.valueOf(0));
            }
            return fv0.P0(numbers, padding);
        }
        return null;
    }

    /**
     * Preset providers are matched first, then custom ones, by normalized base URL. With no match,
     * a new provider is appended to customProviders and its URL is stored in aliases under the new
     * id. Both arguments are mutated.
     */
    public static final String resolveProviderId(ArrayList customProviders, LinkedHashMap aliases, String url) {
        String normalizedUrl = ModelProviders.normalizeBaseUrl(url);
        for (Object preset : ModelProviders.presets) {
            PresetProvider presetProvider = (PresetProvider) preset;
            if (ModelProviders.normalizeBaseUrl(presetProvider.baseUrl).equals(normalizedUrl)) {
                return presetProvider.id;
            }
        }
        int size = customProviders.size();
        for (int index = 0; index < size; index++) {
            CustomProvider provider = (CustomProvider) customProviders.get(index);
            if (ModelProviders.normalizeBaseUrl(provider.baseUrl).equals(ModelProviders.normalizeBaseUrl(url))) {
                return provider.id;
            }
        }
        // The new id counts from the current list size: with two custom providers it is
        // "custom_3".
        String newId = qj2.g("custom_", customProviders.size() + 1);
        Object host;
        try {
            String uriString = dm5.f1(url).toString();
            host = new URI(uriString).getHost();
        } catch (Throwable ex) {
            // A URL the URI parser rejects is wrapped in ow4 and then treated as having no host.
            host = new ow4(ex);
        }
        String hostName = (String) (host instanceof ow4 ? null : host);
        String name = null;
        // The fixed fallback name is used when there is no host or dm5.J0 rejects it.
        if (hostName != null) {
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
        customProviders.add(new CustomProvider(newId, name, baseUrl));
        aliases.put(newId, dm5.f1(url).toString());
        return newId;
    }

    /**
     * Clears the half-open range [fromIndex, toIndex). Nothing happens when fromIndex >= toIndex.
     */
    public static final void clearArrayRange(int fromIndex, int toIndex, Object[] array) {
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    /**
     * Pre-28 fallback: the top padding becomes height plus the negative top or ascent, so the
     * first baseline sits height pixels below the view top. Example: height 40 and ascent -30 give
     * padding 10. When height does not exceed the metric, padding is left unchanged.
     */
    public static void setFontTopPadding(TextView textView, int height) {
        if (height < 0) {
            ey4.c();
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            xl.t(textView, height);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int includeFontPadding = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;
        if (height > Math.abs(includeFontPadding)) {
            textView.setPadding(textView.getPaddingLeft(), height + includeFontPadding, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Bottom padding becomes height minus the descent or bottom. Example: height 12 and descent 8
     * give padding 4. The value is applied only when height exceeds that metric.
     */
    public static void setFontBottomPadding(TextView textView, int height) {
        if (height < 0) {
            ey4.c();
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int includeFontPadding = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
        if (height > Math.abs(includeFontPadding)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), height - includeFontPadding);
        }
    }

    /**
     * Extra spacing is the gap to the font's own line height with a multiplier of 1. Example: 24
     * against a font height of 19 adds 5.
     */
    public static void setFontLineSpacing(TextView textView, int lineHeight) {
        if (lineHeight < 0) {
            ey4.c();
            return;
        }
        int fontLineHeight = textView.getPaint().getFontMetricsInt(null);
        if (lineHeight == fontLineHeight) {
            return;
        }
        textView.setLineSpacing(lineHeight - fontLineHeight, 1.0f);
    }

    /**
     * Reads elements[offset, offset + length). An element that is the collection itself is printed
     * as text instead of calling its toString, which would recurse without end.
     */
    public static final String formatCollectionSelf(Object[] elements, int offset, int length, l1 collection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object element = elements[offset + index];
            if (element == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public static final Rect toAndroidRect(zy2 rect) {
        return new Rect(rect.a, rect.b, rect.c, rect.d);
    }

    public static final RectF toAndroidRectF(ms4 rect) {
        return new RectF(rect.a, rect.b, rect.c, rect.d);
    }

    public static final ms4 toComposeRect(RectF rectF) {
        return new ms4(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public static String pointerIdToString(long value) {
        return q51.k(value, "PointerId(value=", ")");
    }

    /**
     * Scanning from the end, the last item dated on or before date becomes the current entry.
     * Items after date, up to and including date + 60 days, follow in list order. Ids read
     * "plan:<planId>:<slot>:<value>".
     */
    public static ArrayList buildPlanEntries(String planId, int slot, List schedule, LocalDate date) {
        // getClass() throws NullPointerException on null arguments.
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
            if (!((LocalDate) ((g74) candidate).V).isAfter(date)) {
                break;
            }
        }
        g74 current = (g74) candidate;
        if (current != null) {
            String value = (String) current.U;
            entries.add(new PlanEntry("plan:" + planId + ":" + slot + ":" + value, date, value, slot));
        }
        // Upcoming entries within the next 60 days
        LocalDate horizon = date.plusDays(60L);
        for (g74 item : (List<g74>) schedule) {
            String value = (String) item.U;
            LocalDate itemDate = (LocalDate) item.V;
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
        int signD = d[top] >> 31;
        int signE = e[top] >> 31;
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
        // modulusInverse must be the inverse of modulus[0] mod 2^30. Then adjust makes the low 30
        // bits of productD + modulus[0] * adjustD zero, so the shift by 30 drops nothing.
        long adjustD = correctionD - ((int) productD * modulusInverse + correctionD & 0x3fffffff);
        long adjustE = correctionE - ((int) productE * modulusInverse + correctionE & 0x3fffffff);
        long carryD = modulusLowWide * adjustD + productD >> 30;
        long carryE = modulusLowWide * adjustE + productE >> 30;
        for (int index = 1; index < length; index++) {
            int modulusLimb = modulus[index];
            int dLimb = d[index];
            int eLimb = e[index];
            long dWide = dLimb;
            long eWide = eLimb;
            long modulusWide = modulusLimb;
            long nextD = modulusWide * adjustD + (vWide * eWide + uWide * dWide) + carryD;
            long nextE = modulusWide * adjustE + (eWide * rWide + qWide * dWide) + carryE;
            int previous = index - 1;
            d[previous] = (int) nextD & 0x3fffffff;
            carryD = nextD >> 30;
            e[previous] = (int) nextE & 0x3fffffff;
            carryE = nextE >> 30;
        }
        // The top limbs take the signed carry unmasked, so they keep the sign of the result.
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
        long carryF = vWide * gLowWide + uWide * fLowWide >> 30;
        long carryG = gLowWide * rWide + fLowWide * qWide >> 30;
        for (int index = 1; index < length; index++) {
            int fLimb = f[index];
            int gLimb = g[index];
            long fWide = fLimb;
            long gWide = gLimb;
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

    public static final void FileImage(File file, String contentDescription, kq3 modifier, z31 colorFilter, ug2 composer, int changed) {
        composer.b0(1451072229);
        yw alignment = oy.m0;
        x40 contentScale = u6.a0;
        si1 transform = ev1.a;
        xq4 imageLoader = (xq4) composer.j(kg3.a);
        if (imageLoader == null) {
            Context context = (Context) composer.j(be.b);
            imageLoader = u6.y0;
            if (imageLoader == null) {
                // Double-checked lazy creation: the loader is built once under the u6.x0 lock and
                // kept in u6.y0 for every later call.
                synchronized (u6.x0) {
                    imageLoader = u6.y0;
                    if (imageLoader == null) {
                        context.getApplicationContext();
                        imageLoader = ky1.s(context);
                        u6.y0 = imageLoader;
                    }
                }
            }
        }
        // Moves the caller's change flags to the parameter slots of the inner calls
        int shifted = changed << 3;
        int painterFlags = changed & 0x70 | 0x208 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                | shifted & 0xe000000 | shifted & 0x70000000;
        int highFlags = changed >> 27 & 0xe;
        composer.b0(2032051394);
        qy imageSource = new qy(file, transform, imageLoader);
        int contentFlags = painterFlags >> 3;
        ly4.E(imageSource, contentDescription, modifier, alignment, contentScale, colorFilter, composer,
                painterFlags & 0x70 | contentFlags & 0x380 | contentFlags & 0x1c00 | contentFlags & 0xe000 | contentFlags & 0x70000 | contentFlags & 0x380000 | contentFlags & 0x1c00000
                | contentFlags & 0xe000000 | highFlags << 27 & 0x70000000, 0);
        // These close the two groups opened by b0 above. The count must stay in step with the b0
        // calls.
        composer.p(false);
        composer.p(false);
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        // Wrapping happens only up to API 27. An existing my5 is not wrapped again, and null
        // passes through.
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof my5) && callback != null) {
            return new my5(callback, textView);
        }
        return callback;
    }

    public static o13 createJob() {
        return new o13(null);
    }

    // Adds 30-bit limbs in place and returns the carry of the top limb
    public static int addInPlace(int length, int[] target, int[] addend) {
        int last = length - 1;
        int carry = 0;
        for (int index = 0; index < last; index++) {
            int sum = target[index] + addend[index] + carry;
            target[index] = 0x3fffffff & sum;
            carry = sum >> 30;
        }
        return (target[last] = target[last] + addend[last] + carry) >> 30;
    }

    /**
     * offset packs the float bits of x in the high half and y in the low half. The result is
     * -atan2(x, y) in degrees, so (1, 0) gives -90. A zero vector returns 0.
     */
    public static final float computeAngle(long offset) {
        int xBits = (int) (offset >> 32);
        if (Float.intBitsToFloat(xBits) == 0.0F && Float.intBitsToFloat((int) (offset & 0xffffffffL)) == 0.0F) {
            return 0.0F;
        }
        return -(float) Math.atan2(Float.intBitsToFloat(xBits), Float.intBitsToFloat((int) (offset & 0xffffffffL))) * 180.0F
                / 3.1415927F;
    }

    /**
     * Only changes accepted by filter are summed. useCurrent picks field c over g.
     */
    public static final long calculateCentroid(lh4 event, boolean useCurrent, ef2 filter) {
        List changes = event.a;
        int size = changes.size();
        long sum = 0L;
        int count = 0;
        for (int index = 0; index < size; index++) {
            sh4 change = (sh4) changes.get(index);
            if ((Boolean) filter.l(change)) {
                sum = k04.f(sum, useCurrent ? change.c : change.g);
                count++;
            }
        }
        if (count == 0) {
            // Packed NaN coordinates mark an unspecified position
            return 9205357640488583168L;
        }
        return k04.b(count, sum);
    }

    /**
     * Only changes with both d and h set count toward the size. With no centroid the size is 0.
     */
    public static final float calculateCentroidSize(lh4 event, boolean useCurrent) {
        long centroid = calculateCentroid(event, useCurrent, new g06((byte) 3));
        boolean unspecified = k04.c(centroid, 9205357640488583168L);
        float total = 0.0F;
        if (unspecified) {
            return 0.0F;
        }
        List changes = event.a;
        int size = changes.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            sh4 change = (sh4) changes.get(index);
            if (change.d && change.h) {
                total = k04.d(k04.e(useCurrent ? change.c : change.g, centroid)) + total;
                count++;
            }
        }
        return total / count;
    }

    public static final void callUndeliveredElement(ef2 onUndelivered, Object element, t51 context) {
        gx0 exception = callUndeliveredElementCatchingException(onUndelivered, element, null);
        if (exception != null) {
            xp4.p(context, exception);
        }
    }

    /**
     * On success previous is returned unchanged. A failure is attached to previous through ik6.a
     * unless it is already previous's cause. Otherwise it becomes the cause of a new gx0.
     */
    public static final gx0 callUndeliveredElementCatchingException(ef2 onUndelivered, Object element, gx0 previous) {
        try {
            onUndelivered.l(element);
            return previous;
        } catch (Throwable e) {
            if (previous != null && previous.getCause() != e) {
                ik6.a(previous, e);
                return previous;
            }
            return new gx0("Exception in undelivered element handler for " + element, e);
        }
    }

    /**
     * A context without a job is left alone.
     */
    public static final void cancelContext(t51 context, CancellationException cause) {
        m13 job = (m13) context.K(wk2.Y);
        if (job != null) {
            job.j(cause);
        }
    }

    /**
     * Math.round on a float clamps to the int range, and NaN gives 0.
     */
    public static final int ceilToInt(float value) {
        return Math.round((float) Math.ceil(value));
    }

    public static tp5 createTextFieldColors(long textColor, long unfocusedTextColor, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, ug2 composer, int defaults) {
        long transparent = mv0.f;
        long containerColor = wv0.c(ly4.H, composer);
        // Bits 0x10, 0x20 and 0x40 of defaults choose the theme color over the focused, unfocused
        // and disabled indicator arguments.
        long focusedColor = (defaults & 0x10) != 0 ? wv0.c(ly4.O, composer) : focusedIndicatorColor;
        long unfocusedColor = (defaults & 0x20) != 0 ? wv0.c(ly4.R, composer) : unfocusedIndicatorColor;
        long disabledColor = (defaults & 0x40) != 0 ? wv0.c(ly4.N, composer) : disabledIndicatorColor;
        long errorColor = wv0.c(ly4.Q, composer);
        long disabledTextBase = wv0.c(ly4.s, composer);
        long disabledTextFaded = mv0.b(ly4.t, disabledTextBase);
        fq1 colorSchemeLocal = wv0.a;
        // Each disabled color is faded by its ly4 alpha and then combined by ok3.B with the
        // scheme's p color.
        long disabledTextColor = ok3.B(disabledTextFaded, ((uv0) composer.j(colorSchemeLocal)).p);
        long disabledContainerBase = wv0.c(ly4.w, composer);
        float disabledAlpha = ly4.x;
        long disabledContainerColor = ok3.B(mv0.b(disabledAlpha, disabledContainerBase), ((uv0) composer.j(colorSchemeLocal)).p);
        long disabledLabelBase = wv0.c(ly4.u, composer);
        long disabledLabelColor = ok3.B(mv0.b(ly4.v, disabledLabelBase), ((uv0) composer.j(colorSchemeLocal)).p);
        long disabledPlaceholderBase = wv0.c(ly4.y, composer);
        long disabledPlaceholderColor = ok3.B(mv0.b(ly4.z, disabledPlaceholderBase), ((uv0) composer.j(colorSchemeLocal)).p);
        long disabledLeadingIconColor = ok3.B(mv0.b(disabledAlpha, wv0.c(ly4.C, composer)), ((uv0) composer.j(colorSchemeLocal)).p);
        long disabledTrailingIconColor = ok3.B(mv0.b(disabledAlpha, wv0.c(ly4.D, composer)), ((uv0) composer.j(colorSchemeLocal)).p);
        long disabledSupportingBase = wv0.c(ly4.A, composer);
        long disabledSupportingColor = ok3.B(mv0.b(ly4.B, disabledSupportingBase), ((uv0) composer.j(colorSchemeLocal)).p);
        return new tp5(textColor, unfocusedTextColor, transparent, containerColor, focusedColor, unfocusedColor, disabledColor, errorColor,
                disabledTextColor, disabledContainerColor, transparent, disabledLabelColor, disabledPlaceholderColor,
                disabledLeadingIconColor, disabledTrailingIconColor, disabledSupportingColor);
    }

    /**
     * Null entries are skipped.
     */
    public static final boolean hasVideoCaptureUseCase(ArrayList useCases) {
        int size = useCases.size();
        for (int index = 0; index < size; index++) {
            s76 useCase = (s76) useCases.get(index);
            if (useCase != null && isVideoCaptureUseCase(useCase)) {
                return true;
            }
        }
        return false;
    }

    public static final fy4 buildDatabase(Context context, Class databaseClass, String name) {
        if (dm5.J0(name)) {
            h.q("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        // ":memory:" is SQLite's reserved in-memory name, so it cannot name a file database.
        if (name.equals(":memory:")) {
            h.q("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        return new fy4(context, databaseClass, name);
    }

    // Repacks 30-bit limbs into 32-bit words
    public static void convertBase30To32(int bitLength, int[] source, int[] target) {
        int bits = 0;
        long accumulator = 0L;
        int sourceIndex = 0;
        int targetIndex = 0;
        while (bitLength > 0) {
            while (bits < Math.min(32, bitLength)) {
                accumulator |= (long) source[sourceIndex] << bits;
                bits += 30;
                sourceIndex++;
            }
            target[targetIndex] = (int) accumulator;
            accumulator >>>= 32;
            bits -= 32;
            bitLength -= 32;
            targetIndex++;
        }
    }

    /**
     * Mutable ss4 counters avoid reboxing on every increment. Afterwards each value is replaced in
     * place by its Integer count. Keys keep the order of first occurrence.
     */
    public static Map countByKey(ol2 grouping) {
        LinkedHashMap counts = new LinkedHashMap<>();
        Iterator iterator = grouping.b();
        while (iterator.hasNext()) {
            Object key = grouping.a(iterator.next());
            Object current = counts.get(key);
            if (current == null && !counts.containsKey(key)) {
                current = new ss4();
            }
            ss4 counter = (ss4) current;
            counter.U++;
            counts.put(key, counter);
        }
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            if (entry instanceof d43 && !(entry instanceof f43)) {
                l46.q0(entry, "kotlin.collections.MutableMap.MutableEntry");
                throw null;
            }
            entry.setValue(Integer.valueOf(((ss4) entry.getValue()).U));
        }
        return l46.G(counts);
    }

    // Repacks 32-bit words into 30-bit limbs
    public static void convertBase32To30(int bitLength, int[] source, int[] target) {
        int bits = 0;
        long accumulator = 0L;
        int sourceIndex = 0;
        int targetIndex = 0;
        while (bitLength > 0) {
            if (bits < Math.min(30, bitLength)) {
                accumulator |= (source[sourceIndex] & 4294967295L) << bits;
                bits += 32;
                sourceIndex++;
            }
            target[targetIndex] = ((int) accumulator) & 1073741823;
            accumulator >>>= 30;
            bits -= 30;
            bitLength -= 30;
            targetIndex++;
        }
    }

    /**
     * Throws the job's cancellation exception once the job is no longer active. A context without
     * a job always passes.
     */
    public static final void ensureJobActive(t51 context) {
        m13 job = (m13) context.K(wk2.Y);
        if (job != null && !job.c()) {
            throw job.N();
        }
    }

    // Returns -1 when the limbs equal the single value, 0 otherwise
    public static int compareIsZero(int length, int value, int[] limbs) {
        int difference = value ^ limbs[0];
        for (int index = 1; index < length; index++) {
            difference |= limbs[index];
        }
        return (difference >>> 1 | difference & 1) - 1 >> 31;
    }

    public static final boolean pointerIdsEqual(long first, long second) {
        return first == second;
    }

    public static String getResourceNameOrId(oj2 owner, int id) {
        owner.getClass();
        // Real resource ids carry a package byte in the top 8 bits. Smaller values, and ids the
        // resources cannot find, come back as plain numbers.
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        try {
            Context context = owner.a;
            context.getClass();
            String resourceName = context.getResources().getResourceName(id);
            resourceName.getClass();
            return resourceName;
        } catch (Resources.NotFoundException unused) {
            return String.valueOf(id);
        }
    }

    /**
     * The vector is built on the first call and cached in folderSharedIconCache.
     */
    public static final su2 getFolderSharedIcon() {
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
        ru2.a(imageVectorBuilder, pathBuilder.b, fill, null, 1.0f, 0, 2, 1.0f);
        su2 icon = imageVectorBuilder.b();
        folderSharedIconCache = icon;
        return icon;
    }

    public static final ik3 fromDouble(double value) {
        ak3 companion = ik3.W;
        return ak3.a(value);
    }

    public static d85 toSharedFlow(iv3 source) {
        source.getClass();
        lu3 transform = new lu3((byte) 15);
        return f85.U(transform, source);
    }

    public static final m13 getCurrentJob(t51 context) {
        m13 job = (m13) context.K(wk2.Y);
        if (job == null) {
            h.i(context, "Current context doesn't contain Job in it: ");
        }
        return job;
    }

    /**
     * Keys come from the interval's factory at the index local to the interval. With no factory or
     * a null key, hg1(index) is the default.
     */
    public Object getOrDefaultElement(int index) {
        vf slotProvider = getSlotProvider();
        vz2 interval = slotProvider.c(index);
        int start = interval.a;
        ef2 keyFactory = interval.c.getKey();
        if (keyFactory != null) {
            Object key = keyFactory.l(index - start);
            if (key != null) {
                return key;
            }
        }
        return new hg1(index);
    }

    public Object getSlotValue(int index) {
        vf slotProvider = getSlotProvider();
        vz2 interval = slotProvider.c(index);
        return interval.c.a().l(index - interval.a);
    }

    public abstract vf getSlotProvider();

    /** The creation extras a view model of owner gets: the owner's defaults when it has them, else none. */
    public static CreationExtras creationExtras(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
