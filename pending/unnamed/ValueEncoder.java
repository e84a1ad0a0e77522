/*
 * One BinaryFunction whose behaviour is picked by the kind byte fixed at construction; most kinds
 * convert the second argument into a saveable form. Cases with nested parts treat the first
 * argument as a SaveScope, pass each part to Savers.save with a matching saver and gather the
 * results into a list through StatementInserter.arrayListOfVarargs. Simple wrapper types are
 * unwrapped to their inner value, and some cases return Boolean.FALSE in place of a list to mark a
 * special value. Kind 0 logs, kind 1 counts and kind 2 saves a holder's registries.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ValueEncoder implements BinaryFunction {
    public final byte kind;

    public ValueEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // Logs the message and throwable as a warning under a fixed tag and returns the
                // shared unit value, not either input.
                String message = (String) first;
                Throwable error = (Throwable) second;
                Log.w("Keepsake", message, error);
                return Unit2.INSTANCE;
            }
            case 1: {
                // Returns the count plus one, so 4 becomes 5; the second argument is ignored.
                int count = (Integer) first;
                return count + 1;
            }
            case 2: {
                // Saves every registry held in the holder's ScatterMap into the holder's kind map:
                // a registry whose save result is empty has its key removed, any other stores the
                // result under its key. The map is returned if it ends non-empty, otherwise null.
                SaveableStateHolderImpl holder = (SaveableStateHolderImpl) second;
                Map kind = holder.kind;
                androidx.collection.ScatterMap map = holder.source;
                Object[] keys = map.keys;
                Object[] values = map.values;
                long[] metadata = map.metadata;
                // Metadata packs eight control bytes per long word; lastGroup is the index of the
                // last word scanned, so a one-word array gives -1 and the scan is skipped
                // entirely.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // groups made only of empty slots are skipped
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 slots for each group before the last and 7 for the last:
                            // when group < lastGroup the difference is negative, its complement
                            // non-negative and the shift 0; when group == lastGroup the complement
                            // of 0 is -1 and the shift 1. With lastGroup 1, group 0 scans 8 slots
                            // and group 1 scans 7.
                            int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // a control byte below 0x80 marks an occupied slot
                                if ((0xffL & word) < 128L) {
                                    // Slot index is the group times eight plus the slot, so slot 3
                                    // of group 2 is entry 19 in keys and values.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((StateRegistry) values[index]).performSave();
                                    if (saved.isEmpty()) {
                                        kind.remove(key);
                                    } else {
                                        kind.put(key, saved);
                                    }
                                }
                                // Moves the next slot's control byte into the low eight bits
                                // tested above.
                                word >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan
                            // after it.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        // Also stops after the last group when the check above skipped it.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                if (!kind.isEmpty()) {
                    return kind;
                }
                return null;
            }
            case 3:
                // Returns the second argument unchanged; the first is ignored.
                return second;
            case 4: {
                SaveScope scope = (SaveScope) first;
                AnnotatedText text = (AnnotatedText) second;
                // Saved as a list of the plain text followed by its annotations saved with
                // annotationsSaver.
                return StatementInserter.arrayListOfVarargs(text.text, Savers.save(text.annotations, Savers.annotationsSaver, scope));
            }
            case 5:
                return ((ShadowValue) second).value;
            case 6: {
                TextGeometry geometry = (TextGeometry) second;
                // Saved as a two-element Float list in the order scaleX, skewX.
                return StatementInserter.arrayListOfVarargs(new Float[]{geometry.scaleX, geometry.skewX});
            }
            case 7: {
                // First-line and rest-line indents become two entries, each wrapped in TextMeasure
                // and saved with the same textMeasureSaver.
                Object[] values = new Object[2];
                SaveScope scope = (SaveScope) first;
                IndentSpec textIndent = (IndentSpec) second;
                TextMeasure firstLine = new TextMeasure(textIndent.firstLine);
                ValueSaver saver = Savers.textMeasureSaver;
                values[0] = Savers.save(firstLine, saver, scope);
                values[1] = Savers.save(new TextMeasure(textIndent.restLine), saver, scope);
                return StatementInserter.arrayListOfVarargs(values);
            }
            case 8:
                return ((TagValue) second).value;
            case 9: {
                SaveScope scope = (SaveScope) first;
                LinkMark link = (LinkMark) second;
                // Saved as a list of the link target, then its styles saved with linkStylesSaver.
                return StatementInserter.arrayListOfVarargs(link.target, Savers.save(link.styles, Savers.linkStylesSaver, scope));
            }
            case 10:
                return ((CodeValue) second).value;
            case 11: {
                SaveScope scope = (SaveScope) first;
                List list = (List) second;
                // Each range is saved in order with rangeSaver into a list sized to the input, so
                // an empty list gives an empty list.
                ArrayList arrayList = new ArrayList<>(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    arrayList.add(Savers.save((AnnotationRange) list.get(index), Savers.rangeSaver, scope));
                }
                return arrayList;
            }
            case 12: {
                long packed = ((IntPairValue) second).packed;
                // Splits the packed long into its high and low 32 bits: packed 0x0000000300000005
                // gives [3, 5].
                return StatementInserter.arrayListOfVarargs(new Integer[]{(int) (packed >> 32), (int) (packed & 4294967295L)});
            }
            case 13: {
                SaveScope scope = (SaveScope) first;
                StrokeSpec stroke = (StrokeSpec) second;
                // Saved as a three-element list: saved color, saved offset, then the radius as it
                // is.
                return StatementInserter.arrayListOfVarargs(Savers.save(new ColorValue(stroke.color), Savers.colorSaver, scope), Savers.save(new OffsetValue(stroke.offset), Savers.offsetSaver, scope), stroke.radius);
            }
            // Kinds 14 to 18 each save a wrapper as its inner value.
            case 14:
                return ((ArrangementValue) second).value;
            case 15:
                return ((LabelValue) second).value;
            case 16:
                return ((ScaleValue) second).value;
            case 17:
                return ((FamilyValue) second).value;
            case 18:
                return ((SynthesisValue) second).value;
            case 19: {
                SaveScope scope = (SaveScope) first;
                TextMeasure measure = (TextMeasure) second;
                // An unspecified measure is saved as Boolean.FALSE instead of a list, so it cannot
                // be confused with a saved amount.
                if (measure == null ? false : TextMeasure.sameValue(measure.packed, TextMeasure.UNSPECIFIED)) {
                    return Boolean.FALSE;
                }
                // Otherwise the list holds the amount, then the measure type saved with
                // measureTypeSaver.
                return StatementInserter.arrayListOfVarargs(TextMeasure.amount(measure.packed), Savers.save(new MeasureType(TextMeasure.typeOf(measure.packed)), Savers.measureTypeSaver, scope));
            }
            case 20: {
                SaveScope scope = (SaveScope) first;
                ClickableMark clickable = (ClickableMark) second;
                // Same shape as the link case: the tag, then styles saved with linkStylesSaver.
                return StatementInserter.arrayListOfVarargs(clickable.tag, Savers.save(clickable.styles, Savers.linkStylesSaver, scope));
            }
            case 21: {
                long packed = ((MeasureType) second).packed;
                // Two specific packed type values map to 0 and 1; any other value is saved as
                // Boolean.FALSE.
                return MeasureType.sameValue(packed, 8589934592L) ? Integer.valueOf(0) : MeasureType.sameValue(packed, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            }
            case 22: {
                OffsetValue offset = (OffsetValue) second;
                // One particular packed offset is saved as Boolean.FALSE rather than as a pair of
                // floats.
                if (offset == null ? false : OffsetValue.sameValue(offset.packed, 9205357640488583168L)) {
                    return Boolean.FALSE;
                }
                // Otherwise the high and low 32 bits are each read back as float bit patterns,
                // high half first.
                return StatementInserter.arrayListOfVarargs(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.packed >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offset.packed & 4294967295L)))});
            }
            case 23: {
                SaveScope scope = (SaveScope) first;
                AnnotationRange range = (AnnotationRange) second;
                Object annotation = range.item;
                // The item's runtime type picks the AnnotationType; the checks run in this order,
                // so the first match wins.
                AnnotationType destination;
                if (annotation instanceof ParagraphMark) {
                    destination = AnnotationType.Paragraph;
                } else if (annotation instanceof Style) {
                    destination = AnnotationType.Span;
                } else if (annotation instanceof VerbatimTtsMark) {
                    destination = AnnotationType.VerbatimTts;
                } else if (annotation instanceof UrlMark) {
                    destination = AnnotationType.Url;
                } else if (annotation instanceof LinkMark) {
                    destination = AnnotationType.Link;
                } else if (annotation instanceof ClickableMark) {
                    destination = AnnotationType.Clickable;
                } else if (annotation instanceof StringMark) {
                    destination = AnnotationType.String;
                } else {
                    // Any other item kind goes to IllegalStateThrower.fail, and null is returned
                    // if that call comes back.
                    IllegalStateThrower.fail();
                    return null;
                }
                Object saved;
                // Each branch saves the item with the saver for its type; a StringMark is stored
                // as its raw value without a saver.
                switch (destination.ordinal()) {
                    case 0:
                        saved = Savers.save((ParagraphMark) annotation, Savers.paragraphSaver, scope);
                        break;
                    case 1:
                        saved = Savers.save((Style) annotation, Savers.spanSaver, scope);
                        break;
                    case 2:
                        saved = Savers.save((VerbatimTtsMark) annotation, Savers.verbatimTtsSaver, scope);
                        break;
                    case 3:
                        saved = Savers.save((UrlMark) annotation, Savers.urlSaver, scope);
                        break;
                    case 4:
                        saved = Savers.save((LinkMark) annotation, Savers.linkSaver, scope);
                        break;
                    case 5:
                        saved = Savers.save((ClickableMark) annotation, Savers.clickableSaver, scope);
                        break;
                    case 6:
                        saved = ((StringMark) annotation).value;
                        break;
                    default:
                        Logger2.unreachable();
                        return null;
                }
                // The saved range is the list [type, saved item, start, end, tag], in that order.
                return StatementInserter.arrayListOfVarargs(destination, saved, range.start, range.end, range.tag);
            }
            case 24: {
                SaveScope scope = (SaveScope) first;
                List list = ((LocaleListValue) second).locales;
                ArrayList arrayList = new ArrayList<>(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    arrayList.add(Savers.save((LocaleValue) list.get(index), Savers.localeSaver, scope));
                }
                return arrayList;
            }
            case 25:
                // A locale is saved as its BCP 47 language tag string.
                return ((LocaleValue) second).locale.toLanguageTag();
            case 26: {
                SaveScope scope = (SaveScope) first;
                LineHeightSpec lineHeight = (LineHeightSpec) second;
                // Line height is saved as alignment, trim and mode, each wrapped and saved with
                // its own saver, in that order.
                return StatementInserter.arrayListOfVarargs(Savers.save(new AlignmentValue(lineHeight.alignment), Savers.alignmentSaver, scope), Savers.save(new TrimValue(lineHeight.trim), Savers.trimSaver, scope), Savers.save(new ModeValue(lineHeight.mode), Savers.modeSaver, scope));
            }
            case 27:
                return ((AlignmentValue) second).value;
            case 28:
                return ((TrimValue) second).value;
            // Kind 29 and any higher or negative kind unwrap a ModeValue.
            default:
                return ((ModeValue) second).value;
        }
    }
}
