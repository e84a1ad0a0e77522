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

/** Copies of library internals (text view compat, collection text, CameraX use cases, coroutine jobs, pointer centroids, material3 text-field colours, Room builder, lazy-layout intervals) that were inside UiCompatUtils; no job path reaches them and their obfuscated library types have no public stand-in. */
public abstract class UiCompatUtilsCopies {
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
                    tw1.c0("UseCaseUtil", StringSteps.j(previewMode, mode, "Unexpected configurations: Overwriting current previewStabilizationMode(", ") with useCasePreviewStabilization(", ")!"));
                }
                previewMode = mode;
            }
        }
        int size2 = useCases.size();
        for (int i2 = 0; i2 < size2; i2++) {
            int mode = ((p86) configOf.l((s76) useCases.get(i2))).n();
            if (mode != 0) {
                if (videoMode != mode && videoMode != 0) {
                    tw1.c0("UseCaseUtil", StringSteps.j(videoMode, mode, "Unexpected configurations: Overwriting current videoStabilizationMode(", ") with useCaseVideoStabilization(", ")!"));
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

    public static final boolean isVideoCaptureUseCase(s76 useCase) {
        if (useCase.h_2.a(p86.O)) {
            return useCase.h_2.m() == r86.VIDEO_CAPTURE;
        }
        tw1.A("UseCaseUtil", useCase + " UseCase does not have capture type.");
        return false;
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
        UndeliveredElementError exception = callUndeliveredElementCatchingException(onUndelivered, element, null);
        if (exception != null) {
            xp4.p(context, exception);
        }
    }

    /**
     * On success previous is returned unchanged. A failure is attached to previous through ik6.a
     * unless it is already previous's cause. Otherwise it becomes the cause of a new UndeliveredElementError.
     */
    public static final UndeliveredElementError callUndeliveredElementCatchingException(ef2 onUndelivered, Object element, UndeliveredElementError previous) {
        try {
            onUndelivered.l(element);
            return previous;
        } catch (Throwable e) {
            if (previous != null && previous.getCause() != e) {
                ik6.a(previous, e);
                return previous;
            }
            return new UndeliveredElementError("Exception in undelivered element handler for " + element, e);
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
        CompositionLocalKey colorSchemeLocal = wv0.a;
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

    public static final ik3 fromDouble(double value) {
        ak3 companion = ik3.W;
        return ak3.a(value);
    }

    public static d85 toSharedFlow(iv3 source) {
        source.getClass();
        lu3 transform = new lu3((byte) 15);
        return SequenceHelpers.U(transform, source);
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
}
