package unnamed;

import ai.welneren.agent.BriefingGenerator;
import androidx.compose.runtime.saveable.Saver;
import ai.welneren.data.db.ReminderEntity;
import ai.welneren.data.db.SyncDeviceEntity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Copies of library internals that were TaggedFunction tags 2 (a view refresh while attached), 10 and 12 (semantics property
 * writes), 14 (a mutable state's saver restore), 22 (an abort), 27 and 28 (text savers' restores), 9 (a keyframes config on the
 * copied KeyframesSpecConfig, ItemSequence); nothing in the app creates them. */
public final class TaggedFunctionCopies implements Function1 {
    public final byte tag;

    public TaggedFunctionCopies(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object apply(Object p) {
            byte tag = this.tag;
            String text = null;
            PartValue lastPart = null;
            Object object = null;
            Unit2 unit = Unit2.INSTANCE;
            switch (tag) {
                case 9: {
                    ItemSequence sequence = (ItemSequence) p;
                    // Four quarter-turn steps in a 6000 cycle. Each step spends 300 rotating and
                    // 1200 holding: 90 is reached at 300 and held to 1500, then 180 is reached at
                    // 1800, and so on up to 360 at 4800, held to 6000.
                    sequence.duration = 6000;
                    Float quarterTurn = 90.0F;
                    // Only the first keyframe gets an explicit easing.
                    sequence.addItem(quarterTurn, 300).easing = Easing.DEFAULT;
                    sequence.addItem(quarterTurn, 1500);
                    Float halfTurn = 180.0F;
                    sequence.addItem(halfTurn, 1800);
                    sequence.addItem(halfTurn, 3000);
                    Float threeQuarterTurn = 270.0F;
                    sequence.addItem(threeQuarterTurn, 3300);
                    sequence.addItem(threeQuarterTurn, 4500);
                    Float fullTurn = 360.0F;
                    sequence.addItem(fullTurn, 4800);
                    sequence.addItem(fullTurn, 6000);
                    return unit;
                }
                case 12: {
                    Sink sink = (Sink) p;
                    sink.getClass();
                    PropertyRef[] properties = SinkProperties.PROPERTIES;
                    sink.set(SinkKeys.MARKER, unit);
                    return unit;
                }
                case 22: {
                    ((Request) p).getClass();
                    // Always throws; this tag never returns a value.
                    throw new AbortException(0);
                }
                case 14: {
                    MutableState2 state2 = (MutableState2) p;
                    // Only an ObservableState is accepted; any other state fails with "Failed
                    // requirement."
                    if (state2 instanceof ObservableState) {
                        ObservableState observable = (ObservableState) state2;
                        // A null saved value is not restored: the SnapshotValue then holds null
                        // but still keeps the original policy.
                        if (observable.getValue() != null) {
                            Object value = observable.getValue();
                            value.getClass();
                            object = ((Function1) StateSavers.VALUE.restore).apply(value);
                        }
                        StatePolicy policy = observable.policy();
                        policy.getClass();
                        object = new SnapshotValue(object, policy);
                    } else {
                        Errors.fail("Failed requirement.");
                    }
                    return object;
                }
                case 10: {
                    Sink sink = (Sink) p;
                    SinkMode mode = SinkMode.PRESET;
                    PropertyRef[] properties = SinkProperties.PROPERTIES;
                    SinkKey key = SinkKeys.MODE;
                    PropertyRef property = SinkProperties.PROPERTIES[1];
                    key.getClass();
                    sink.set(key, mode);
                    return unit;
                }
                case 2: {
                    RefreshableView view = (RefreshableView) p;
                    // Refreshes only while attached; a detached view is left alone, and Unit is
                    // returned either way.
                    if (view.isAttachedToWindow()) {
                        view.refresh();
                    }
                    return unit;
                }
                case 28: {
                    p.getClass();
                    List objects = (List) p;
                    Object second = objects.get(1);
                    Saver listSaver = PartSavers.LIST;
                    // Index 1 holds the optional list; Boolean.FALSE or null both mean absent.
                    List list = Equality.same(second, Boolean.FALSE) || second == null ? null : (List) ((Function1) listSaver.restore).apply(second);
                    Object first = objects.get(0);
                    if (first != null) {
                        text = (String) first;
                        object = text;
                    }
                    // Throws NullPointerException when index 0 was null, so the text is required
                    // while the list is optional.
                    object.getClass();
                    return new Scene(list, text);
                }
                case 27: {
                    p.getClass();
                    List objects = (List) p;
                    Object first = objects.get(0);
                    Function1 restore = (Function1) PartSavers.PART.restore;
                    Boolean none = Boolean.FALSE;
                    // The saved list must hold at least four entries, or get() throws.
                    // Boolean.FALSE or null in a slot restores as a null part.
                    PartValue firstPart = Equality.same(first, none) || first == null ? null : (PartValue) restore.apply(first);
                    Object second = objects.get(1);
                    PartValue secondPart = Equality.same(second, none) || second == null ? null : (PartValue) restore.apply(second);
                    Object third = objects.get(2);
                    PartValue thirdPart = Equality.same(third, none) || third == null ? null : (PartValue) restore.apply(third);
                    Object fourth = objects.get(3);
                    if (!Equality.same(fourth, none) && fourth != null) {
                        lastPart = (PartValue) restore.apply(fourth);
                        object = lastPart;
                    }
                    return new PartGroup(firstPart, secondPart, thirdPart, lastPart);
                }
                default:
                    throw new IllegalStateException("tag " + tag);
            }
    }
}
