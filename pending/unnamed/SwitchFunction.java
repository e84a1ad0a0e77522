/*
 * Dispatches invoke on the kind byte to one of several small functions. These render collection or
 * map elements with self references replaced, compare notes by key, resolve an account against a
 * rule, cancel a signal on failure, or format a health record line. Any other kind goes to
 * Errors.noWhenBranchMatched.
 */
package unnamed;

import ai.welneren.data.db.HealthRecordEntity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * One function object whose behavior is chosen by kind; target and arg are cast to the types that
 * case expects, so a mismatched pair throws ClassCastException. The library kinds wait in
 * SwitchFunctionCopies.
 */
public final class SwitchFunction implements ValueFunction {
    /**
     * The captured value's type depends on kind: a collection, map, note, rule, cancellation
     * signal or zone.
     */
    public final Object target;
    public final byte kind;

    public SwitchFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit2 unit = Unit2.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Uses an identity check, so only the collection itself prints as the placeholder,
                // and a collection holding itself does not render recursively.
                return arg == (CollectionBase) target ? "(this Collection)" : String.valueOf(arg);
            case 2:
            {
                MapBase map = (MapBase) target;
                Map.Entry entry = (Map.Entry) arg;
                entry.getClass();
                Object k = entry.getKey();
                // Key and value are each checked against the map by identity; an entry k to the
                // map itself renders as k=(this Map).
                String keyText = k == map ? "(this Map)" : String.valueOf(k);
                StringBuilder sb = new StringBuilder(keyText).append('=');
                Object v = entry.getValue();
                return sb.append(v != map ? String.valueOf(v) : "(this Map)").toString();
            }
            case 11:
            {
                NoteItem note2 = (NoteItem) target;
                NoteItem note1 = (NoteItem) arg;
                // arg comes first, so the result orders arg relative to the captured note.
                note1.getClass();
                return LocaleOps.compare(note1.key, note2.key);
            }
            case 12:
            {
                LookupRule mapFilterRule = (LookupRule) target;
                AccountEntry acc = (AccountEntry) arg;
                return AssetLookup.resolve(acc, mapFilterRule);
            }
            case 20:
            {
                CancellationSignal signal = (CancellationSignal) target;
                Throwable failure = (Throwable) arg;
                // A null arg leaves the signal untouched; either way Unit is returned.
                if (failure != null) {
                    signal.cancel();
                }
                return unit;
            }
            case 25:
            {
                ZoneId zone = (ZoneId) target;
                HealthRecordEntity record = (HealthRecordEntity) arg;
                // at is epoch milliseconds and is turned into a local date in the given
                // zone.
                LocalDate d = Instant.ofEpochMilli(record.at).atZone(zone).toLocalDate();
                String age = CardFormatsKt.formatNumber(record.value);
                Number pulse = record.value2;
                // A present value2 adds a slash and its formatted number, and a null value2 adds
                // nothing.
                String pulseText = pulse != null ? Concatenator.concat("/", CardFormatsKt.formatNumber(pulse.doubleValue())) : "";
                // The result is the local date, a space, the formatted value, then the optional
                // slash part.
                return d + " " + age + pulseText;
            }
            default:
                return Errors.noWhenBranchMatched();
        }
    }
}
