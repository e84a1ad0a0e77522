/*
 * Holds static helpers for a finance and family app: image downscaling with MIME sniffing, JSON
 * and HTTP error messages, text excerpts, resource and XML readers, and composable screens for a
 * loan's schedule, its payment dialogs and a person's family actions. downscaleImage uses
 * detectImageMimeType whenever it hands back the original bytes. renderDailySchedule owns four
 * remembered state holders (account sheet, edit sheet, success sheet, delete dialog). The lambdas
 * it builds write those holders, and what they hold decides which sheet or dialog it draws,
 * including renderPaymentEntry. The short wrappers near the top adapt a ug2 composer through
 * ComposerAdapter.of and forward to the full implementations further down. Each composable opens a
 * restart group and closes it with endRestartGroup, and registers a restart block when a scope is
 * returned.
 */
package unnamed;

import ai.welneren.data.db.FamilyMemberEntity;
import ai.welneren.data.db.PersonEntity;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.ViewParent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Every member is static, and being abstract means the class cannot be instantiated.
 */
public abstract class AppUtils {
    /** The outlined Public icon, built once (IconFactory's icon map). */
    public static Arrangement2 secondaryComposable;

    /**
     * Shared static icon slots; nothing in this class reads or writes them.
     */
    public static VectorIcon primaryIcon;
    public static VectorIcon secondaryIcon;
    public static VectorIcon tertiaryIcon;
    public static VectorIcon quaternaryIcon;
    /** The outlined Refresh icon, built once by its first user (ContentLambda4). */
    public static ImageVector refreshIcon;

    // The names the family screen (FamilyScreenLambda) and the JSON literal serializer call these
    // helpers by.

    public static final FamilyMemberEntity claimedMember(PersonEntity person, ug2 composer) {
        // Forwards to findRelatedFamilyMember after wrapping the ug2 composer as a UiComposer, so
        // callers holding the other composer type reach the same lookup.
        return findRelatedFamilyMember(person, ComposerAdapter.of(composer));
    }

    public static final String removalMessage(String name, ug2 composer) {
        // Same adaptation for displayOrPlaceholder: a blank name becomes a placeholder string
        // before it is formatted into the removal text.
        return displayOrPlaceholder(name, ComposerAdapter.of(composer));
    }

    public static final void noticeCard(int changed, int defaults, cf2 onClick, ug2 composer, UiModifier modifier, String title, String subtitle) {
        // The cf2 callback is wrapped in an Action because renderLabeledRow takes Action; invoke
        // simply returns whatever onClick returns.
        Action action = new Action() {
            @Override
            public Object invoke() {
                return onClick.invoke();
            }
        };
        // The arguments are passed in the same order renderLabeledRow declares them, so changed,
        // defaults and modifier keep their meaning.
        renderLabeledRow(changed, defaults, action, ComposerAdapter.of(composer), modifier, title, subtitle);
    }

    public static final String formatError(int offset, String message, String path, String hint, String input) {
        // Thin alias for buildJsonErrorMessage, used by the JSON literal serializer.
        return buildJsonErrorMessage(offset, message, path, hint, input);
    }

    public static final CharSequence excerpt(int index, CharSequence text) {
        // Thin alias for ellipsizeAroundIndex.
        return ellipsizeAroundIndex(index, text);
    }

    /**
     * Returns a Pair of (bytes, MIME type) that is either the untouched input with its sniffed
     * type or a re-encoded JPEG whose longest side is at most 2048 pixels. The work runs in
     * phases: read bounds, choose a target size, subsample while decoding, scale exactly,
     * compress, and finally decide whether the result is worth keeping. Each exit that gives up
     * returns the original bytes.
     */
    public static Pair downscaleImage(byte[] bytes) {
        // Phase 1: Probe dimensions only
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated, so even a very large image costs little to probe.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        int w = bounds.outWidth;
        int h = bounds.outHeight;
        // A failed bounds decode leaves non-positive dimensions. The bytes are then handed back
        // unchanged with a sniffed type, with no attempt to re-encode data the decoder cannot
        // read.
        if (w <= 0 || h <= 0) {
            return new Pair(bytes, detectImageMimeType(bytes));
        }
        // Phase 2: Determine if downscaling is needed
        int maxBytes = 1572864;
        // The 2048 cap applies to the longer side; maxBytes is the size at which an image that is
        // already small enough in pixels still gets re-encoded.
        int maxSide = 2048;
        int maxDim = Math.max(w, h);
        Pair targetSize;
        // Three cases: small in both pixels and bytes means no work (null target); within 2048
        // pixels but at least 1572864 bytes keeps the size and only recompresses; wider or taller
        // than 2048 scales the long side down to exactly 2048.
        if (maxDim <= maxSide && bytes.length < maxBytes) {
            targetSize = null;
        } else if (maxDim <= maxSide) {
            targetSize = new Pair(w, h);
        } else {
            // Example: 4000x3000 gives scale 2048/4000 = 0.512, so the short side is round(3000 *
            // 0.512) = 1536 and the target is 2048x1536.
            double scale = (double) maxSide / maxDim;
            if (w >= h) {
                // Math.max(1, ...) stops an extreme aspect ratio from rounding the short side to
                // zero, which createScaledBitmap would reject.
                int th = Math.max(1, AssetLookup.roundToInt((double)h * scale));
                targetSize = new Pair(maxSide, th);
            } else {
                int tw = Math.max(1, AssetLookup.roundToInt((double)w * scale));
                targetSize = new Pair(tw, maxSide);
            }
        }
        // Null target means the image already meets both limits, so the original is returned
        // without decoding any pixels.
        if (targetSize == null) {
            return new Pair(bytes, detectImageMimeType(bytes));
        }
        int targetW = ((Number) targetSize.first).intValue();
        int targetH = ((Number) targetSize.second).intValue();
        // Phase 3: Decode with subsampling scale computed from bounds
        int scale = 1;
        int scaledW = bounds.outWidth;
        int scaledH = bounds.outHeight;
        // Doubles inSampleSize only while the subsampled image stays at least as large as the
        // target on both axes, so the decode never ends up smaller than needed. Example: 8000x6000
        // with target 2048x1536 reaches scale 2 (4000x3000) and stops, because 8000/4 = 2000 is
        // under 2048.
        while (scaledW / (scale * 2) >= targetW && scaledH / (scale * 2) >= targetH) {
            scale *= 2;
        }
        int inputLength = bytes.length;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // inSampleSize makes the decoder skip pixels while reading, so peak memory follows the
        // subsampled size rather than the full image.
        opts.inSampleSize = scale;
        Bitmap bmpDecoded = BitmapFactory.decodeByteArray(bytes, 0, inputLength, opts);
        // A full decode can still fail after the bounds succeeded; the original bytes are returned
        // in that case too.
        if (bmpDecoded == null) {
            return new Pair(bytes, detectImageMimeType(bytes));
        }
        // Phase 4: Scale to exact target dimensions
        Bitmap result = bmpDecoded;
        // Subsampling only gives power-of-two steps, so a filtered scale finishes the job whenever
        // the decoded size differs from the target; in the 8000x6000 example 4000x3000 becomes
        // 2048x1536.
        if (bmpDecoded.getWidth() != targetW || bmpDecoded.getHeight() != targetH) {
            Bitmap scaled = Bitmap.createScaledBitmap((Bitmap) bmpDecoded, targetW, targetH, true);
            result = scaled;
        }
        // Phase 5: Compress to JPEG
        result.getClass();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 85;
        // Output is always JPEG at quality 85 whatever the input format was, which is why the
        // success path below reports image/jpeg.
        result.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // When a scaled copy was made, the intermediate decode is recycled here; the final bitmap
        // is recycled just after, once its bytes are in the stream.
        if (result != bmpDecoded) {
            bmpDecoded.recycle();
        }
        result.recycle();
        byte[] output = baos.toByteArray();
        // The original wins only when recompression did not shrink it and its long side was
        // already within 2048. An image that had to be scaled down is returned as JPEG even if the
        // new bytes are larger.
        if (output.length >= bytes.length && Math.max(bounds.outWidth, bounds.outHeight) <= maxSide) {
            // No meaningful reduction and within max dimension — return original with detected mime type
            return new Pair(bytes, detectImageMimeType(bytes));
        }
        // Pair.first is the encoded bytes and Pair.second the MIME string, matching every other
        // return in this method.
        return new Pair(output, "image/jpeg");
    }

    /**
     * Builds a one-string JSON error. Example: offset 5, message "bad", path "$.a", hint null,
     * input "{x" gives "Unexpected JSON token at offset 5: bad at path: $.a", then a new line with
     * "JSON input: {x".
     */
    public static final String buildJsonErrorMessage(int offset, String message, String path, String hint, String input) {
        StringBuilder sb = new StringBuilder();
        // A negative offset leaves out the whole offset prefix, so the message starts directly
        // with the given text.
        if (offset >= 0) {
            sb.append("Unexpected JSON token at offset " + offset + ": ");
        }
        sb.append(message);
        // Null and blank paths are both left out; the hint gets the same treatment and goes on its
        // own line.
        if (path != null && !StringUtils.isBlank(path)) {
            sb.append(" at path: ");
            sb.append(path);
        }
        if (hint != null && !StringUtils.isBlank(hint)) {
            sb.append("\n".concat(hint));
        }
        // The input is appended exactly as given, with no trimming, so its length is up to the
        // caller, for example an excerpt from ellipsizeAroundIndex.
        if (input != null) {
            sb.append("\nJSON input: ");
            sb.append((CharSequence) input);
        }
        return sb.toString();
    }

    /**
     * Returns the view's real parent when it has one. A detached view falls back to a ViewParent
     * stored in its tags under a fixed key; with no such tag, or a tag of another type, the result
     * is null.
     */
    public static final ViewParent findViewParent(View view) {
        // getClass() on the argument throws NullPointerException for a null view before anything
        // else runs.
        view.getClass();
        ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            return viewParent;
        }
        Object tag = view.getTag(2131296482);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        } else {
            return null;
        }
    }

    /**
     * Java bytes are signed, so b > -65 is true for 0x00-0x7F and 0xC0-0xFF and false only for
     * 0x80-0xBF, the UTF-8 continuation range.
     */
    public static boolean isUtf8LeadByte(byte b) {
        return b > -65;
    }

    /**
     * Returns the length left after removing padding. Example: length 10 with bit 8 of flags set
     * and padding 3 gives (10 - 1) - 3 = 6; with bit 8 clear it gives 10 - 3 = 7.
     */
    public static int computePaddingLength(int length, int flags, int padding) {
        int remaining;
        // When bit 8 is set, one unit of length is taken away before the padding is compared.
        if ((flags & 8) != 0) {
            remaining = length - 1;
        } else {
            remaining = length;
        }
        // Padding equal to the remaining length is allowed and yields 0.
        if (padding <= remaining) {
            return remaining - padding;
        }
        // Padding larger than the remaining length reports a PROTOCOL_ERROR message naming both
        // numbers; return 0 is reached only if that call returns instead of throwing.
        IllegalStateThrower.fail(FloatHashing.format(padding, remaining, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    /**
     * Sniffs the container from its leading bytes; checks run in the order PNG, WebP, GIF, and the
     * first match wins.
     */
    public static String detectImageMimeType(byte[] bytes) {
        // The first four bytes are compared against the PNG file signature; arrays shorter than 4
        // skip this test.
        if (bytes.length >= 4 && bytes[0] == -119 && bytes[1] == 80 && bytes[2] == 78 && bytes[3] == 71) {
            return "image/png";
        }
        // WebP needs at least 12 bytes: "RIFF" at offset 0 and "WEBP" at offset 8, with the size
        // field in between ignored.
        if (bytes.length >= 12 && new String(bytes, 0, 4, TextCharsets.headerCharset).equals("RIFF") && new String(bytes, 8, 4, TextCharsets.headerCharset).equals("WEBP")) {
            return "image/webp";
        }
        // Only the three letters "GIF" are compared, but at least 6 bytes are required before the
        // check runs.
        if (bytes.length >= 6 && new String(bytes, 0, 3, TextCharsets.headerCharset).equals("GIF")) {
            return "image/gif";
        }
        // Anything unrecognised, including an empty array, is labelled image/jpeg, so callers
        // always get a non-null type.
        return "image/jpeg";
    }

    /**
     * Cuts long text down to an excerpt around index i, marking cut ends with "....."; text
     * shorter than 200 characters is returned as the same object.
     */
    public static final CharSequence ellipsizeAroundIndex(int i, CharSequence charSequence) {
        charSequence.getClass();
        if (charSequence.length() < 200) {
            return charSequence;
        } else {
            // An index of -1 means no position is known, so the last 60 characters are shown
            // instead. Text is at least 200 long here, so length - 60 is always positive and the
            // prefix is always added.
            if (i == -1) {
                int length2 = charSequence.length() - 60;
                return length2 > 0 ? "....." + charSequence.subSequence(length2, charSequence.length()).toString() : charSequence;
            }
            // The window runs from i-30 to i+30 (end exclusive). Example: length 300 and i = 100
            // gives "....." + characters 70..129 + ".....". With i = 10 the start is clamped to 0,
            // no leading dots are added, and the result is characters 0..39 + ".....".
            int i2 = i - 30;
            int i3 = i + 30;
            String str = ".....";
            // The dot markers are chosen from the unclamped bounds, and the clamping below only
            // keeps subSequence inside the text.
            String str2 = i2 <= 0 ? "" : ".....";
            if (i3 >= charSequence.length()) {
                str = "";
            }
            StringBuilder sb = new StringBuilder(str2);
            if (i2 < 0) {
                i2 = 0;
            }
            int length3 = charSequence.length();
            if (i3 > length3) {
                i3 = length3;
            }
            sb.append(charSequence.subSequence(i2, i3).toString());
            sb.append(str);
            return sb.toString();
        }
    }

    /**
     * Builds the message for a NaN or infinite number: the fixed prefix with the number, then a
     * key part, then the fixed explanation that such values are not allowed by default. Without a
     * key the key part is just ". ".
     */
    public static final String buildNonFiniteValueMessage(Number number, String str) {
        String keyPart = str != null
            ? HashUtils.join(" with key ", str, ". ")
            : ". ";
        return HashUtils.finish(new StringBuilder("Unexpected special floating-point value ").append(number), keyPart, "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
    }

    public static final void putStringList(Bundle bundle, String str, List list) {
        // putStringArrayList only accepts an ArrayList, so any other List is first copied into a
        // new ArrayList; an ArrayList is stored as it is, without a copy.
        if (!(list instanceof ArrayList)) {
            // convert to ArrayList
            ArrayList ArrayList = new ArrayList(list);
            bundle.putStringArrayList(str, ArrayList);
        } else {
            bundle.putStringArrayList(str, (ArrayList) list);
        }
    }

    /**
     * Reads a typed-array resource whose entries are Base64 strings and returns a list of lists of
     * decoded byte arrays. Resource id 0 and an empty array both give the shared immutable empty
     * list.
     */
    public static List readBase64ArrayResource(Resources resources, int i) {
        if (i == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray typedArrayObtainTypedArray = resources.obtainTypedArray(i);
        try {
            if (typedArrayObtainTypedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            // Only the first entry's type is checked. Type 1 is the TypedValue reference type,
            // meaning the array holds references to other string arrays; any other type means the
            // array itself holds the strings.
            int type = typedArrayObtainTypedArray.getType(0);
            ArrayList arrayList = new ArrayList();
            if (type == 1) {
                for (int i2 = 0; i2 < typedArrayObtainTypedArray.length(); i2++) {
                    int resourceId = typedArrayObtainTypedArray.getResourceId(i2, 0);
                    // Entries that do not resolve to a resource id (0) are skipped, so the outer
                    // list can hold fewer lists than the array has entries.
                    if (resourceId != 0) {
                        // read base64 string array
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList arrayList2 = new ArrayList();
                        for (String s : stringArray) {
                            // Flag 0 is Base64.DEFAULT; a malformed string makes decode throw
                            // IllegalArgumentException, and the finally block still recycles the
                            // array.
                            arrayList2.add(Base64.decode(s, 0));
                        }
                        arrayList.add(arrayList2);
                    }
                }
            } else {
                // In the flat case the same id is re-read as a string array, and the result is a
                // one-element outer list.
                String[] stringArray2 = resources.getStringArray(i);
                ArrayList arrayList3 = new ArrayList();
                for (String s : stringArray2) {
                    arrayList3.add(Base64.decode(s, 0));
                }
                arrayList.add(arrayList3);
            }
            return arrayList;
        } finally {
            // The TypedArray is recycled on every path, including the early empty return and
            // decode failures.
            typedArrayObtainTypedArray.recycle();
        }
    }

    /**
     * Returns a formatted removal message for a name; a blank name is first replaced by a
     * placeholder string resource.
     */
    public static final String displayOrPlaceholder(String str, UiComposer composer) {
        String shown;
        // getClass() rejects a null name with NullPointerException; blank is allowed and handled
        // below.
        str.getClass();
        // The resource read depends on whether the name is blank, so it sits inside its own
        // replace group; this keeps the composer's group structure the same on both paths.
        composer.startReplaceGroup(772244146);
        if (StringUtils.isBlank(str)) {
            shown = ArgReader.stringResource(2131691138, composer);
        } else {
            shown = str;
        }
        composer.endGroup(false);
        // The chosen text, real name or placeholder, is the only argument to the message format
        // string.
        return ArgReader.formattedString(2131691221, new Object[]{shown}, composer);
    }

    /**
     * Example: 2.5 gives 3 and -2.5 gives -3; 2.4 gives (int) 2.9 = 2 and -2.4 gives (int) -2.9 =
     * -2, because the cast truncates toward zero after the half is added or subtracted.
     */
    public static int roundHalfAway(float f) {
        // Rounds float to int, ties away from zero
        if (f >= 0.0f) {
            return (int)(f + 0.5f);
        }
        return (int)(f - 0.5f);
    }

    /**
     * Precondition: the parser is on a START_TAG. The method reads events until that element's
     * matching END_TAG, so the parser ends positioned on it.
     */
    public static void skipXmlElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            // Event 2 is XmlPullParser.START_TAG and 3 is END_TAG. Example: <a><b/></a> starting
            // at a gives depth 1, 2 at b, 1 at </b>, 0 at </a>. Text and other events leave depth
            // unchanged.
            if (event != 2) {
                if (event != 3) {
                    continue;
                }
                depth--;
            } else {
                depth++;
            }
        }

    }

    /**
     * Sums in int; a total beyond Integer.MAX_VALUE wraps around as Java int arithmetic does, and
     * an empty array gives 0.
     */
    public static int sumArray(int[] arr) {
        int sum = 0;
        for (int i = 0; i < arr.length; i++) {
            sum += arr[i];
        }
        return sum;
    }

    /**
     * Draws a 15-unit info icon in the theme accent colour with a content description from
     * resources. The restart block is rebuilt from the same i.
     */
    public static final void renderPlaceholder(int i, UiComposer composer) {
        composer.startRestartGroup(1121761942);
        // The body runs only when shouldExecute allows it, based on bit 1 of i and whether i is
        // non-zero; otherwise skipToGroupEnd skips the group.
        if (composer.shouldExecute(i & 1, i != 0)) {
            VectorIcon icon = ComposerSetters.infoIcon();
            String description = ArgReader.stringResource(2131690180, composer);
            long j = Theme.colors(composer).accent;
            IconComposable.render(icon, description, SizeModifiers.size(ModifierCompanion.INSTANCE, 15.0f), j, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // A restart block is registered only when endRestartGroup returns a scope; it carries
            // i so a restart can redraw with the same flags.
            restartScope.block(new IndexedRestartLambda(i, (byte) 16));
        }
    }

    /**
     * Draws one list row for a ledger entry: "prepay" entries show their amount and others show a
     * rate text, with a period subtitle and an accent colour. Tapping runs a remembered click
     * action built from actions and entry.
     */
    public static final void renderRepaymentRow(LedgerEntry entry, EntryActions actions, UiComposer composer, int i) {
        String str = entry.type;
        composer.startRestartGroup(-1816135426);
        // Each parameter adds a change bit: entry gives 4 if changed else 2, and actions 32 else
        // 16, combined with the caller's i.
        int flags = (composer.changedInstance(entry) ? 4 : 2) | i | (composer.changedInstance(actions) ? 32 : 16);
        // Example: entry and actions both unchanged with i = 0 gives flags 18, and 18 & 19 = 18,
        // so the second argument is false. A changed actions gives 34 & 19 = 2, so it is true.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            String title;
            // The two title branches get different replace groups, so switching an entry's type
            // changes the group key and not just its contents.
            if (LocaleOps.areEqual(str, "prepay")) {
                composer.startReplaceGroup(-1549418553);
                RepaymentText repaymentText = RepaymentText.INSTANCE;
                Long l = entry.amount;
                // A null amount is formatted as 0 instead of failing.
                title = ArgReader.formattedString(2131690796, new Object[]{RepaymentText.formatAmount(l != null ? l.longValue() : 0L)}, composer);
            } else {
                composer.startReplaceGroup(-1549416044);
                title = ArgReader.formattedString(2131690798, new Object[]{g42.rateText(entry)}, composer);
            }
            composer.endGroup(false);
            // The subtitle format also follows the prepay test, and a null period is shown as 0.
            int i3 = LocaleOps.areEqual(str, "prepay") ? 2131690797 : 2131690799;
            Integer num = entry.period;
            String subtitle = ArgReader.formattedString(i3, new Object[]{Integer.valueOf(num != null ? num.intValue() : 0)}, composer);
            long j = Theme.colors(composer).accent;
            Color3 color3 = new Color3(j);
            // The click lambda is rebuilt when the actions bits say "changed" (32) or when the
            // entry bits are not "unchanged" and the entry really changed. Otherwise the
            // remembered instance is reused across recompositions.
            int invalid = ((flags & 112) == 32 ? 1 : 0) | ((flags & 14) != 4 && !composer.changedInstance(entry) ? 0 : 1);
            Object remembered = composer.rememberedValue();
            // The empty sentinel means the slot has never been written, so the first composition
            // always creates the lambda.
            if (invalid != 0 || remembered == Composables.EMPTY) {
                remembered = new EntryClickLambda((byte) 0, actions, entry);
                composer.updateRememberedValue(remembered);
            }
            CoroutineLauncher.listItem(title, subtitle, null, null, color3, false, (Action) remembered, null, null, null, composer, 0, 940);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures entry, actions and i so a restart can call this row again
            // with the same inputs.
            restartScope.block(new EntryRestartLambda((byte) 2, i, entry, actions));
        }
    }

    public static void launchRateAction(AppServices services, TaskHandle taskHandle, UnaryFunction rtCallback, StateHolder showSuccessSource, StateHolder showSuccessDest, DebtRecord sched, Integer amountCents, LocalDate date) {
        // Builds a RatePaymentTask from the schedule, amount in cents and date, passing null for
        // two slots, and hands it to the task handle to run; nothing waits for it here.
        RatePaymentTask tmp = new RatePaymentTask(services, sched, amountCents, date, null, rtCallback, showSuccessSource, showSuccessDest, null);
        taskHandle.launch(tmp);
    }

    /**
     * Chooses the dialog for installment number i. A recorded "paid" entry for that period gives a
     * read-only dialog. An IOU that is paid or settled gives one fixed info body, and any other
     * loan that is paid or settled gives another. An open installment gives the amount input
     * sheet.
     */
    public static final void renderPaymentEntry(DebtInfo record, QuotaStatus terms, RepaymentEntry installment, int i, String str, boolean z, Action onDismiss, UnaryFunction content, UnaryFunction onSave, UiComposer composer, int i2) {
        composer.startRestartGroup(-2110701027);
        // One pair of change bits per parameter, paired like 4/2, 32/16, 256/128 and so on;
        // onDismiss and content add no bits, so their changes alone do not rerun the body.
        int flags = i2 | (composer.changedInstance(record) ? 4 : 2) | (composer.changed(terms) ? 32 : 16)
                | (composer.changedInstance(installment) ? 256 : 128) | (composer.changedInt(i) ? 2048 : 1024)
                | (composer.changed(str) ? 16384 : 8192) | (composer.changedBoolean(z) ? 131072 : 65536)
                | (composer.changedInstance(onSave) ? 67108864 : 33554432);
        if (composer.shouldExecute(flags & 1, (flags & 0x2492493) != 38347922)) {
            Integer number = i;
            LocalDate date;
            String statusText;
            // The date part of the description is empty when there is no installment or it has no
            // due date.
            if (installment != null && (date = installment.dueDate) != null) {
                RepaymentText repaymentText = RepaymentText.INSTANCE;
                statusText = RepaymentText.formatDate(str, date);
            } else {
                statusText = "";
            }
            String entryDesc = ArgReader.formattedString(2131690859, new Object[]{number, statusText}, composer);
            ArrayList entries = record.entries;
            // Scans from the end, so among several "paid" entries for the same period the latest
            // in the list wins; entries of other types are skipped.
            ListIterator iter = entries.listIterator(entries.size());
            Object prev;
            while (true) {
                if (!iter.hasPrevious()) {
                    prev = null;
                    break;
                }
                prev = iter.previous();
                LedgerEntry entry = (LedgerEntry) prev;
                if (!LocaleOps.areEqual(entry.type, "paid")) {
                    continue;
                }
                Integer period = entry.period;
                // A null period never matches; when the scan ends with no match, prev is null.
                if (period != null && period.intValue() == i) {
                    break;
                }
            }
            LedgerEntry repayEntry = (LedgerEntry) prev;
            // A recorded payment takes priority over the installment's own status and the loan
            // terms.
            if (repayEntry != null) {
                // Repayment exists: link
                composer.startReplaceGroup(-1159108860);
                DateTimeComposables.infoDialog(onDismiss, entryDesc, LambdaFactory.composable(-1345611773, new PaidEntryContentLambda(repayEntry, str, content, (byte) 15), composer), composer, 390, 0);
                composer.endGroup(false);
            } else {
                // The IOU check reads record.info.kind, so only that kind gets the first info
                // body.
                boolean isIou = LocaleOps.areEqual(record.info.kind, "iou");
                InstallmentStatus paid = InstallmentStatus.PAID;
                // Example: an IOU with terms settled but the installment not marked PAID still
                // takes this branch, because the two conditions are joined with or.
                if (isIou && ((installment != null ? installment.status : null) == paid || terms != null && terms.isSettled())) {
                    composer.startReplaceGroup(-1159095838);
                    DateTimeComposables.infoDialog(onDismiss, entryDesc, StatementInserter.codecTwentyFour, composer, 390, 0);
                    composer.endGroup(false);
                } else if ((installment != null ? installment.status : null) != paid && (terms == null || !terms.isSettled())) {
                    composer.startReplaceGroup(-1159084944);
                    g42.amountInputSheet(ArgReader.stringResource(2131690756, composer), installment != null ? installment.amount : null, z, onDismiss::invoke, entryDesc, onSave::invoke, ComposerAdapter.of(composer), flags >> 9 & 0x71f80);
                    composer.endGroup(false);
                } else {
                    // What is left: a non-IOU whose installment is PAID or whose terms are
                    // settled.
                    composer.startReplaceGroup(-1159089664);
                    DateTimeComposables.infoDialog(onDismiss, entryDesc, StatementInserter.codecTwentyFive, composer, 390, 0);
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new PaymentEntryRestartLambda(record, terms, installment, i, str, z, onDismiss, content, onSave, i2));
        }
    }

    /**
     * Screen for one loan found by its id, fetchArg. It loads plans and accounts, works out the
     * installments, shows the detail content, and draws whichever sheet or dialog the remembered
     * state holders ask for.
     */
    public static final void renderDailySchedule(long fetchArg, UiComposer composer, int i) {
        composer.startRestartGroup(-1282999982);
        // Only fetchArg adds change bits (4 changed, 2 unchanged), so the body is skipped when the
        // id is unchanged and the caller's bits in i allow it.
        int flags = (composer.changedLong(fetchArg) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            AppServices services = (AppServices) composer.consume(DateTimeComposables.servicesLocal);
            ChatNavigator sink = (ChatNavigator) composer.consume(NavigationLocals.navigator);
            UnaryFunction stateStore = DateTimeComposables.rememberMessenger(composer);
            Object dnSchedules = composer.rememberedValue();
            Object empty = Composables.EMPTY;
            // The date is taken once on the first composition and then remembered, so every later
            // calculation and submission on this screen uses that same date.
            if (dnSchedules == empty) {
                dnSchedules = LocalDate.now();
                composer.updateRememberedValue(dnSchedules);
            }
            LocalDate date = (LocalDate) dnSchedules;
            Object obs = composer.rememberedValue();
            // The plans flow is created once and kept, so recompositions do not open new
            // observations; the account flow below is requested on each pass.
            if (obs == empty) {
                PlanRepository dao = services.loans;
                PlanScheduleCompanion companion = PlanRepository.Companion;
                obs = dao.observePlans(new LoanQuery((byte) 26));
                composer.updateRememberedValue(obs);
            }
            // The initial value null means "not loaded yet", which is different from an empty list
            // and is checked below.
            ObservedState scheduleObs = ComposeUtils.collectStateWithInitial(obs, null, composer, 48);
            StateFlowRef accountFlow = services.database.accountDao().observeAll();
            EmptyList emptyList = EmptyList.INSTANCE;
            // Accounts start as an empty list, so readers never see null.
            StateHolder accountState = ComposeUtils.collectStateWithInitial(accountFlow, emptyList, composer, 48);
            Object sheetHolder = composer.rememberedValue();
            // Four holders follow: account sheet type (String or null), edit sheet installment
            // number (Integer or null), success entry (LedgerEntry or null), and delete dialog
            // flag (starts FALSE). The lambdas built below share them.
            if (sheetHolder == empty) {
                sheetHolder = ComposeSupport.stateOf(null);
                composer.updateRememberedValue(sheetHolder);
            }
            StateHolder showAccountSheet = (StateHolder) sheetHolder;
            Object editHolder = composer.rememberedValue();
            if (editHolder == empty) {
                editHolder = ComposeSupport.stateOf(null);
                composer.updateRememberedValue(editHolder);
            }
            StateHolder showEditSheet = (StateHolder) editHolder;
            Object successHolder = composer.rememberedValue();
            if (successHolder == empty) {
                successHolder = ComposeSupport.stateOf(null);
                composer.updateRememberedValue(successHolder);
            }
            StateHolder showSuccessSheet = (StateHolder) successHolder;
            Object deleteHolder = composer.rememberedValue();
            if (deleteHolder == empty) {
                deleteHolder = ComposeSupport.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteHolder);
            }
            StateHolder deleteDialogVisible = (StateHolder) deleteHolder;
            boolean storeChanged = composer.changed(stateStore);
            Object dnBack = composer.rememberedValue();
            // The error handler lambda is rebuilt whenever the messenger changes, so the scope
            // always reports through the current one.
            if (storeChanged || dnBack == empty) {
                dnBack = new ErrorHandlerLambda(stateStore, (byte) 8);
                composer.updateRememberedValue(dnBack);
            }
            // backScope runs the submit actions; its isBusy value disables dialog inputs while a
            // task is running.
            TaskHandle backScope = g42.rememberScope(((UnaryFunction) dnBack)::invoke, ComposerAdapter.of(composer));
            List schedulesList = (List) scheduleObs.getValue();
            RestartScope restartScope;
            // Plans still loading: the group is ended early and nothing is drawn, and a restart
            // block is registered so the screen draws again once data arrives.
            if (schedulesList == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block(new ScheduleRestartLambda(fetchArg, i, (byte) 8));
                }
                return;
            }

            // find schedule
            DebtInfo schedule2 = null;
            // The first plan whose info.id equals fetchArg is chosen.
            Iterator iterator = schedulesList.iterator();
            while (iterator.hasNext()) {
                Object sch = iterator.next();
                if (((DebtInfo) sch).info.id == fetchArg) {
                    schedule2 = (DebtInfo) sch;
                    break;
                }
            }

            // No matching plan, for example after it was deleted: an empty-titled screen with only
            // back navigation is shown and the method returns.
            if (schedule2 == null) {
                composer.startReplaceGroup(-937699956);
                boolean navChanged = composer.changedInstance(sink);
                Object dnNavFn = composer.rememberedValue();
                if (navChanged || dnNavFn == empty) {
                    // The back action is a remembered reference to the navigator's back method,
                    // rebuilt only when the navigator instance changes.
                    dnNavFn = new UnitFunctionReference(0, sink, ChatNavigator.class, "back", "back()V", 0, (byte) 12);
                    composer.updateRememberedValue(dnNavFn);
                }
                Action onNavigateBack = (Action) (MethodRef) dnNavFn;
                Object noOpDn = composer.rememberedValue();
                if (noOpDn == empty) {
                    noOpDn = new EmptyContentLambda((byte) 18);
                    composer.updateRememberedValue(noOpDn);
                }
                // not found: empty body
                CoroutineLauncher.screen("", onNavigateBack, null, null, null, (UnaryFunction) noOpDn, composer, 196614, 28);
                composer.endGroup(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block(new ScheduleRestartLambda(fetchArg, i, (byte) 10));
                }
                return;
            }

            // An empty replace group keeps the group layout in step with the not-found branch
            // above.
            composer.startReplaceGroup(-937573104);
            composer.endGroup(false);

            DebtRecord sched = schedule2.info;
            QuotaStatus editState = schedule2.terms;
            String subjText = ProviderSettings.localeTag();
            // Installments are recomputed only when the plan or the remembered date changes.
            boolean scheduleChanged = composer.changed(schedule2) | composer.changed(date);
            Object dnRepays = composer.rememberedValue();
            // compute scheduled events
            if (scheduleChanged || dnRepays == empty) {
                // No calculator gives null. An exception is caught and wrapped in Failure, so one
                // bad plan cannot break the screen.
                Object result;
                try {
                    PlanType iface = schedule2.calculator;
                    if (iface != null) {
                        ArrayList entries = schedule2.entries;
                        date.getClass();
                        result = iface.installments(sched, entries, date);
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                // Both Failure and null turn into the shared empty list, so scheduledEvents is
                // never null.
                dnRepays = (List) (result instanceof Failure ? null : result);
                if (dnRepays == null) dnRepays = emptyList;
                composer.updateRememberedValue(dnRepays);
            }
            List scheduledEvents = (List) dnRepays;

            String label = sched.title;
            boolean backChanged = composer.changedInstance(sink);
            Object backNav = composer.rememberedValue();
            if (backChanged || backNav == empty) {
                backNav = new UnitFunctionReference(0, sink, ChatNavigator.class, "back", "back()V", 0, (byte) 13);
                composer.updateRememberedValue(backNav);
            }
            Action onBack = (Action) (MethodRef) backNav;
            // The detail content lambda captures nearly every input, so a change to any of them
            // rebuilds it.
            boolean contentChanged = composer.changedInstance(schedule2) | composer.changedInstance(sched) | composer.changed(subjText)
                    | composer.changed(accountState) | composer.changedInstance(editState) | composer.changedInstance(date)
                    | composer.changed(backScope) | composer.changedInstance(services) | composer.changed(stateStore)
                    | composer.changedInstance(sink) | composer.changedInstance(scheduledEvents);
            Object launchState = composer.rememberedValue();
            if (contentChanged || launchState == empty) {
                launchState = new LoanDetailContentLambda(schedule2, editState, sched, scheduledEvents, date, subjText, accountState, backScope, services, stateStore, sink, showAccountSheet, showEditSheet, showSuccessSheet, deleteDialogVisible);
                composer.updateRememberedValue(launchState);
            }
            CoroutineLauncher.screen(label, onBack, null, null, null, (UnaryFunction) launchState, composer, 0, 28);

            // Only FixedAmount terms allow the prepay and rate sheets below; any other terms type
            // leaves statementPart null.
            FixedAmount statementPart = editState instanceof FixedAmount ? (FixedAmount) editState : null;
            String accountActionType = (String) showAccountSheet.getValue();
            // A null account action means no sheet is open; an empty group keeps the structure the
            // same.
            if (accountActionType != null) {
                // The switch matches on the string's hashCode and then confirms with equals; a
                // hash match with a different string falls through to an empty group, like the
                // default case.
                switch (accountActionType.hashCode()) {
                    case -2085148305:
                        if (accountActionType.equals("statement")) {
                            composer.startReplaceGroup(-307035193);
                            CountAmount statementState;
                            // Only CountAmount terms can produce a statement sheet.
                            if (editState instanceof CountAmount) statementState = (CountAmount) editState; else statementState = null;
                            // A statement sheet needs a card's CountAmount with a non-null period.
                            // Otherwise the group is emptied and no dialog is shown.
                            if (statementState == null) {
                                composer.startReplaceGroup(-928156390);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-928156389);
                                Integer quarter2 = statementState.period;
                                // A CountAmount with a null period gives an empty inner group and
                                // no sheet.
                                if (quarter2 != null) {
                                    int quarterNum = quarter2.intValue();
                                    String url = ArgReader.stringResource(2131690803, composer);
                                    Long longVal = statementState.amount;
                                    boolean isBusy = backScope.isBusy();
                                    Object nav2 = composer.rememberedValue();
                                    if (nav2 == empty) {
                                        nav2 = new StateResetLambda(showAccountSheet, (byte) 2);
                                        composer.updateRememberedValue(nav2);
                                    }
                                    RepaymentText rt = RepaymentText.INSTANCE;
                                    Object[] args = new Object[2];
                                    args[0] = quarter2;
                                    args[1] = RepaymentText.formatDate(subjText, statementState.dueDate);
                                    String fmt = ArgReader.formattedString(2131690859, args, composer);
                                    // The submit lambda is rebuilt when the scope, services, plan,
                                    // date or period number changes; otherwise it would submit
                                    // with old values.
                                    boolean actionChanged = composer.changed(backScope) | composer.changedInstance(services) | composer.changedInstance(sched) | composer.changedInstance(date) | composer.changedInt(quarterNum);
                                    Object actionLambda = composer.rememberedValue();
                                    if (actionChanged || actionLambda == empty) {
                                        actionLambda = new StatementSubmitLambda(date, quarterNum, backScope, services, sched, showAccountSheet, showEditSheet);
                                        composer.updateRememberedValue(actionLambda);
                                    }
                                    // The sheet starts from the statement's amount; dismissing
                                    // resets the account holder through the remembered
                                    // StateResetLambda.
                                    g42.amountInputSheet(url, longVal, isBusy, ((Action) nav2)::invoke, fmt, ((UnaryFunction) actionLambda)::invoke, ComposerAdapter.of(composer), 3072);
                                }
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                            break;
                        }
                        // The hash matched but the string is not "statement": nothing is drawn.
                        composer.startReplaceGroup(-927505296);
                        composer.endGroup(false);
                        break;
                    case -980101339:
                        if (accountActionType.equals("prepay")) {
                            composer.startReplaceGroup(-307042658);
                            // Without FixedAmount terms the prepay sheet is not drawn; the two
                            // endGroup calls below close both the inner and the outer group on
                            // either path.
                            if (statementPart == null) {
                                composer.startReplaceGroup(-928387805);
                            } else {
                                composer.startReplaceGroup(-928387804);
                                date.getClass();
                                boolean isBusy = backScope.isBusy();
                                Object nav2 = composer.rememberedValue();
                                if (nav2 == empty) {
                                    nav2 = new StateResetLambda(showAccountSheet, (byte) 0);
                                    composer.updateRememberedValue(nav2);
                                }
                                boolean actionChanged = composer.changed(backScope) | composer.changedInstance(services) | composer.changedInstance(sched) | composer.changedInstance(date);
                                Object dismissLambda = composer.rememberedValue();
                                if (actionChanged || dismissLambda == empty) {
                                    dismissLambda = new TermsSubmitLambda(backScope, services, sched, date, showAccountSheet, showEditSheet, (byte) 0);
                                    composer.updateRememberedValue(dismissLambda);
                                }
                                // The prepay sheet gets the whole plan, the FixedAmount terms and
                                // the remembered date; its submit lambda carries selector 0, and
                                // the rate sheet's carries 1.
                                g42.prepaymentSheet(schedule2, statementPart, date, isBusy, ((Action) nav2)::invoke, ((UnaryFunction) dismissLambda)::invoke, ComposerAdapter.of(composer), 24648);
                            }
                            composer.endGroup(false);
                            composer.endGroup(false);
                            break;
                        }
                        composer.startReplaceGroup(-927505296);
                        composer.endGroup(false);
                        break;
                    case 3493088:
                        if (accountActionType.equals("rate")) {
                            composer.startReplaceGroup(-307039428);
                            // Same FixedAmount requirement for the rate-change sheet; here the
                            // inner group is closed inside each branch.
                            if (statementPart == null) {
                                composer.startReplaceGroup(-928287675);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-928287674);
                                date.getClass();
                                boolean isBusy = backScope.isBusy();
                                Object nav2 = composer.rememberedValue();
                                if (nav2 == empty) {
                                    nav2 = new StateResetLambda(showAccountSheet, (byte) 1);
                                    composer.updateRememberedValue(nav2);
                                }
                                boolean actionChanged = composer.changed(backScope) | composer.changedInstance(services) | composer.changedInstance(sched) | composer.changedInstance(date);
                                Object dismissLambda = composer.rememberedValue();
                                if (actionChanged || dismissLambda == empty) {
                                    dismissLambda = new TermsSubmitLambda(backScope, services, sched, date, showAccountSheet, showEditSheet, (byte) 1);
                                    composer.updateRememberedValue(dismissLambda);
                                }
                                // Like prepay, with a TermsSubmitLambda tagged 1.
                                g42.rateChangeSheet(schedule2, statementPart, date, isBusy, ((Action) nav2)::invoke, ((UnaryFunction) dismissLambda)::invoke, ComposerAdapter.of(composer), 24648);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                            break;
                        }
                        composer.startReplaceGroup(-927505296);
                        composer.endGroup(false);
                        break;
                    case 108401045:
                        // "repay" has no terms requirement and always shows an empty amount sheet.
                        if (accountActionType.equals("repay")) {
                            composer.startReplaceGroup(-307023682);
                            String fetchTxt = ArgReader.stringResource(2131690876, composer);
                            boolean isBusy = backScope.isBusy();
                            Object nav2 = composer.rememberedValue();
                            if (nav2 == empty) {
                                nav2 = new StateResetLambda(showAccountSheet, (byte) 3);
                                composer.updateRememberedValue(nav2);
                            }
                            PaymentRules rules = PaymentRules.INSTANCE;
                            // The hint text depends on whether the plan's repayment mode counts as
                            // flexible by PaymentRules.
                            String hint = ArgReader.stringResource(PaymentRules.isFlexible(sched.repaymentMode) ? 2131690880 : 2131690879, composer);
                            boolean actionChanged = composer.changed(backScope) | composer.changedInstance(services) | composer.changedInstance(sched) | composer.changedInstance(date);
                            Object submitLambda = composer.rememberedValue();
                            if (actionChanged || submitLambda == empty) {
                                submitLambda = new TermsSubmitLambda(date, backScope, services, sched, showAccountSheet, showEditSheet);
                                composer.updateRememberedValue(submitLambda);
                            }
                            g42.amountInputSheet(fetchTxt, null, isBusy, ((Action) nav2)::invoke, hint, ((UnaryFunction) submitLambda)::invoke, ComposerAdapter.of(composer), 3120);
                            composer.endGroup(false);
                            break;
                        }
                        composer.startReplaceGroup(-927505296);
                        composer.endGroup(false);
                        break;
                    // Unknown action strings draw nothing but still open and close the same
                    // placeholder group.
                    default:
                        composer.startReplaceGroup(-927505296);
                        composer.endGroup(false);
                        break;
                }
            } else {
                composer.startReplaceGroup(-927505296);
                composer.endGroup(false);
            }

            // A non-null edit holder names the installment number whose payment dialog is open.
            Integer editQuarter = (Integer) showEditSheet.getValue();
            if (editQuarter != null) {
                composer.startReplaceGroup(-927481364);
                int eq = editQuarter.intValue();
                RepaymentEntry eventObj = null;
                // The matching installment is searched in scheduledEvents; if none has that
                // number, eventObj stays null and renderPaymentEntry falls back to its
                // no-installment paths.
                Iterator eventIterator = scheduledEvents.iterator();
                while (eventIterator.hasNext()) {
                    Object ev = eventIterator.next();
                    if (((RepaymentEntry) ev).number == eq) {
                        eventObj = (RepaymentEntry) ev;
                        break;
                    }
                }
                boolean isBusy = backScope.isBusy();
                Object onEditBack = composer.rememberedValue();
                if (onEditBack == empty) {
                    onEditBack = new StateResetLambda(showEditSheet, (byte) 8);
                    composer.updateRememberedValue(onEditBack);
                }
                // Dismissing and saving are separate remembered lambdas: the dismiss one captures
                // the success and edit holders, and the save one is rebuilt when any captured
                // value changes.
                Object dismissDn = composer.rememberedValue();
                if (dismissDn == empty) {
                    dismissDn = new DialogDismissLambda(showSuccessSheet, showEditSheet, (byte) 3);
                    composer.updateRememberedValue(dismissDn);
                }
                boolean saveChanged = composer.changed(backScope) | composer.changedInstance(services) | composer.changedInstance(sched) | composer.changedInstance(date) | composer.changed(stateStore) | composer.changedInt(eq);
                Object saveDn = composer.rememberedValue();
                if (saveChanged || saveDn == empty) {
                    saveDn = new InstallmentSaveLambda(eq, backScope, services, sched, date, stateStore, showAccountSheet, showEditSheet);
                    composer.updateRememberedValue(saveDn);
                }
                // The loan, its terms, the found installment and the remembered lambdas go into
                // the payment dialog; the last argument is passed as a fixed constant.
                renderPaymentEntry(schedule2, editState, eventObj, eq, subjText, isBusy, (Action) onEditBack, (UnaryFunction) dismissDn, (UnaryFunction) saveDn, composer, 14156296);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-927481365);
                composer.endGroup(false);
            }

            // A non-null success holder shows a confirmation for that ledger entry.
            LedgerEntry item = (LedgerEntry) showSuccessSheet.getValue();
            if (item == null) {
                composer.startReplaceGroup(-927258506);
                composer.endGroup(false);
            } else {
                String actionType = item.type;
                composer.startReplaceGroup(-927258505);
                // Title and button texts differ for "paid" entries and all others.
                String sentText = ArgReader.stringResource(LocaleOps.areEqual(actionType, "paid") ? 2131690911 : 2131690779, composer);
                // The body text has one version for "paid" or "repay" and another for every other
                // type.
                String resultText = ArgReader.stringResource(!LocaleOps.areEqual(actionType, "paid") && !LocaleOps.areEqual(actionType, "repay") ? 2131690781 : 2131690780, composer);
                String confirmText = ArgReader.stringResource(LocaleOps.areEqual(actionType, "paid") ? 2131690911 : 2131689930, composer);
                boolean confirmChanged = composer.changed(backScope) | composer.changedInstance(services) | composer.changedInstance(item) | composer.changedInstance(date);
                Object dismissBack = composer.rememberedValue();
                if (confirmChanged || dismissBack == empty) {
                    dismissBack = new ConfirmActionLambda(backScope, services, item, date, showSuccessSheet, (byte) 12);
                    composer.updateRememberedValue(dismissBack);
                }
                Object handleShare = composer.rememberedValue();
                if (handleShare == empty) {
                    handleShare = new StateResetLambda(showSuccessSheet, (byte) 11);
                    composer.updateRememberedValue(handleShare);
                }
                // The confirm button is enabled only while backScope is idle; the dismiss lambda
                // resets the success holder.
                ConfirmDialogs.confirm(sentText, resultText, confirmText, (Action) dismissBack, (Action) handleShare, false, !backScope.isBusy(), null, composer, 24576, 160);
                composer.endGroup(false);
            }

            // The delete flag shows a confirmation naming the plan's title.
            if ((Boolean) deleteDialogVisible.getValue()) {
                composer.startReplaceGroup(-306985517);
                Object[] args = new Object[1];
                args[0] = sched.title;
                String sentText = ArgReader.formattedString(2131690782, args, composer);
                String resultText = ArgReader.stringResource(2131690778, composer);
                String confirmText = ArgReader.stringResource(2131689930, composer);
                boolean confirmChanged = composer.changed(backScope) | composer.changedInstance(services) | composer.changedInstance(sched) | composer.changedInstance(sink);
                Object dismissBack = composer.rememberedValue();
                if (confirmChanged || dismissBack == empty) {
                    // Confirming runs a remembered action that captures the navigator too; this is
                    // the only dialog here that can leave the screen.
                    dismissBack = new ConfirmActionLambda(backScope, services, sched, sink, deleteDialogVisible, (byte) 13);
                    composer.updateRememberedValue(dismissBack);
                }
                Object handleShare = composer.rememberedValue();
                if (handleShare == empty) {
                    handleShare = new FlagResetLambda(deleteDialogVisible, (byte) 29);
                    composer.updateRememberedValue(handleShare);
                }
                ConfirmDialogs.confirm(sentText, resultText, confirmText, (Action) dismissBack, (Action) handleShare, false, !backScope.isBusy(), null, composer, 24576, 160);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-926277200);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // Normal end: the restart block carries the same fetchArg and i with its own tag, separate
        // from the two early returns.
        RestartScope finalScope = composer.endRestartGroup();
        if (finalScope != null) {
            finalScope.block(new ScheduleRestartLambda(fetchArg, i, (byte) 9));
        }
    }

    /**
     * Draws a full-width rounded card with a title line and, below it, a row holding the clickable
     * subtitle text. When bit 8 of i2 is set, the caller's modifier is replaced by a default
     * padding.
     */
    public static final void renderLabeledRow(int i, int i2, Action action, UiComposer composer, UiModifier modifier2, String str, String str2) {
        // getClass() calls reject a null title, subtitle or action right away with
        // NullPointerException.
        str.getClass();
        str2.getClass();
        action.getClass();
        composer.startRestartGroup(1829664111);
        int flags = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
        // When the default bit is set, modifier2 is ignored, so its change state is marked with a
        // fixed value (3072) and not checked.
        int defaultModifier = i2 & 8;
        if (defaultModifier != 0) {
            flags |= 3072;
        } else if ((i & 3072) == 0) {
            // Otherwise, unless the caller already filled bits 1024 to 2048, the modifier is
            // compared: 2048 changed, 1024 unchanged.
            flags |= composer.changed(modifier2) ? 2048 : 1024;
        }
        UiModifier modifier;
        // Example: all four inputs unchanged gives 2 + 16 + 128 + 1024 = 1170, so the test is
        // false and the body can be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            ModifierCompanion baseMod = ModifierCompanion.INSTANCE;
            if (defaultModifier != 0) {
                // The default modifier is a symmetric padding of 16 and 8.
                modifier = Modifiers.paddingSym(baseMod, 16.0f, 8.0f);
            } else {
                modifier = modifier2;
            }
            // Modifiers apply in order: fill width, clip to a 22-radius rounded shape, paint the
            // card background, then pad 16 inside. Clipping first keeps the background inside the
            // rounded corners.
            UiModifier rowMod = Modifiers.padding(Modifiers.background(Modifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0f), ShapeFactory.rounded(22.0f)), Theme.colors(composer).cardBackground, LambdaFactory.defaultShape), 16.0f);
            // Children are stacked with 10 units of spacing, aligned to the start.
            ColumnPolicy columnPolicy = StateRememberHelper.columnPolicy(new Spacing(10.0f, true, new Logger2((byte) 2)), LayoutConstants.start, composer, 6);
            int rekey = Long.hashCode(composer.compoundKeyHash());
            LocalsMap comp = composer.currentLocalMap();
            UiModifier fl = LayoutBuilder.materialize(composer, rowMod);
            ComposeNodeDefaults.INSTANCE.getClass();
            // A layout node is created on first insertion and reused after that; its policy,
            // locals, key hash and modifier are set each time.
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor factory = TreeLayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
            ComposerSetters.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutConstants.setLocalMap;
            ComposerSetters.set(setLocals, composer, comp);
            Integer keyHash = rekey;
            NodeSetter setHash = LayoutConstants.setKeyHash;
            ComposerSetters.set(setHash, composer, keyHash);
            ComposerSetters.updateKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            ComposerSetters.set(setModifier, composer, fl);

            TextStyleSpec titleStyle = Theme.typography(composer).titleStyle;
            // The title's change bits are the low nibble of flags, passed on to the text call.
            TextViews.text(str, null, Theme.colors(composer).primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, flags & 0xE, 0, 131066);

            UiModifier spacer = SizeModifiers.fillMaxWidth(baseMod, 1.0f);
            VerticalAlign centerVertically = LayoutConstants.centerVertically;
            // The inner row pushes its children apart and centres them vertically.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
            int rekey2 = Long.hashCode(composer.compoundKeyHash());
            LocalsMap comp2 = composer.currentLocalMap();
            UiModifier fl2 = LayoutBuilder.materialize(composer, spacer);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, rowPolicy);
            ComposerSetters.set(setLocals, composer, comp2);
            HashUtils.applyKeyHash(rekey2, composer, setHash, composer);
            ComposerSetters.set(setModifier, composer, fl2);

            TextStyleSpec bodyStyle = Theme.typography(composer).bodyStyle;
            long bodyColor = Theme.colors(composer).accent;
            // The subtitle is clipped to radius 8 before being made clickable, so the touch ripple
            // follows the rounded shape, then padded 8 and 4.
            UiModifier spaced = Modifiers.paddingSym(AssetLookup.clickable(Modifiers.clip(baseMod, ShapeFactory.rounded(8.0f)), false, null, null, action, 15), 8.0f, 4.0f);
            TextViews.text(str2, spaced, bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, flags >> 3 & 0xE, 0, 131064);
            // The two endGroup(true) calls close the inner row node and then the outer column
            // node, in reverse order of opening.
            composer.endGroup(true);  // inner node end
            composer.endGroup(true);  // outer node end
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's modifier is kept so the restart block passes back what it
            // was given.
            modifier = modifier2;
        }

        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block carries both the resolved modifier and the original flags.
            restartScope.block(new LabeledRowRestartLambda(str, str2, action, modifier, i, i2));
        }
    }

    /**
     * Suspends until the HTTP call finishes and returns its result through the continuation.
     */
    public static final Object awaitResponse(HttpCall call, String str, kotlin.coroutines.Continuation continuation) {
        CancellableContinuation2 cont = new CancellableContinuation2(1, ComposerSetters.intercepted(continuation));
        // Cancellability must be set up before the handler is added and the call is enqueued, so
        // an early cancellation is not missed.
        cont.initCancellability();
        // The cancellation handler is built from the call, so cancelling the coroutine can reach
        // the running request.
        cont.invokeOnCancellation(new CancelCallLambda(call, (byte) 4));
        // The callback is built from the continuation and str; it runs when the call completes.
        call.enqueue(new CallCallbackLambda(cont, str, (byte) 22));
        // getResult returns either the finished value or the suspension marker that tells the
        // caller to wait.
        return cont.getResult();
    }

    /**
     * Returns normally for a successful response; otherwise it reads a short error detail, closes
     * the response and always throws a ProviderException with a type chosen from the status code.
     */
    public static final void throwHttpError(HttpResponse resp, boolean isVision, String imageMimeType) throws ProviderException {
        resp.getClass();
        int statusCode = resp.code;
        // imageMimeType must not be null, even for calls without an image.
        imageMimeType.getClass();

        if (resp.isSuccessful()) {
            return;
        }

        Object bodyResult;
        try {
            ResponseContent body = resp.body;
            // A body that is missing or cannot be read becomes the empty string.
            bodyResult = body != null ? body.readText() : null;
        } catch (Throwable t) { bodyResult = new Failure(t); }

        String errorText = (String) (bodyResult instanceof Failure ? null : bodyResult);
        if (errorText == null) errorText = "";

        Object messageResult;
        try {
            // The detail is error.message from a JSON body. A non-object body makes the cast fail,
            // and the exception is caught as Failure, just like bad JSON.
            JsonElement parsed = JsonParsers.lenient.parse(errorText);
            parsed.getClass();
            Object lookup = ((JsonObject) parsed).get("error");
            JsonObject errorObject = lookup instanceof JsonObject ? (JsonObject) lookup : null;
            if (errorObject != null) {
                JsonElement msgElem = (JsonElement) errorObject.get("message");
                messageResult = msgElem != null ? JsonFactory.contentOrNull(JsonFactory.primitive(msgElem)) : null;
            } else {
                messageResult = null;
            }
        } catch (Throwable t) { messageResult = new Failure(t); }

        // Without a usable message, the first 300 characters of the raw body are used. Example: an
        // HTML error page gives its opening markup.
        String detail = (String) (messageResult instanceof Failure ? null : messageResult);
        if (detail == null) {
            detail = StringUtils.take(errorText, 300);
        }
        // The response is closed only after the body has been read.
        resp.close();

        ProviderErrorType finalErrType;
        int sc = statusCode;
        // 401 and 403 both count as authentication errors.
        if (sc == 401 || sc == 403) {
            finalErrType = ProviderErrorType.AUTH;
        } else if (sc == 429) {
            finalErrType = ProviderErrorType.RATE_LIMIT;
        } else if (sc == 404) {
            // For a vision request, a 404 is taken as the model not supporting images; otherwise
            // it is an ordinary bad request.
            finalErrType = isVision ? ProviderErrorType.UNSUPPORTED_IMAGE : ProviderErrorType.BAD_REQUEST;
        } else if (sc >= 400 && sc < 500) {
            // Other 4xx codes count as image problems when the detail contains "image" or "vision"
            // in any letter case.
            boolean isImageDetail = StringUtils.contains(detail, "image", true);
            if (!isImageDetail) isImageDetail = StringUtils.contains(detail, "vision", true);
            // The Chinese word for picture is matched exactly, with the case flag set to false.
            if (!isImageDetail) isImageDetail = StringUtils.contains(detail, "图片", false);
            if (isImageDetail) {
                finalErrType = ProviderErrorType.UNSUPPORTED_IMAGE;
            } else {
                finalErrType = ProviderErrorType.BAD_REQUEST;
            }
        } else {
            // Every other status counts as a server error: 5xx, and also any other code that was
            // not successful.
            finalErrType = ProviderErrorType.SERVER;
        }
        String lastUrl = imageMimeType;
        String message = "HTTP " + sc + ": " + detail;
        // The message reads like "HTTP 429: <detail>", and imageMimeType is passed on with the
        // error.
        throw new ProviderException(finalErrType, message, (Throwable) null, lastUrl, 4);
    }

    /**
     * Finds the family member linked to a person, other than the current user, or returns null.
     */
    public static final FamilyMemberEntity findRelatedFamilyMember(PersonEntity person, UiComposer composer) {
        composer.startReplaceGroup(-1531800714);
        // Family state is collected before the null check, so the same group contents are produced
        // whether or not person is null.
        ObservedState stateFlow = ComposeUtils.collectState(((AppServices) composer.consume(DateTimeComposables.servicesLocal)).family.state, composer);
        if (person == null) {
            composer.endGroup(false);
            return null;
        }
        FamilyState familyState = (FamilyState) stateFlow.getValue();
        FamilyMemberEntity result = null;
        for (Object member : familyState.members) {
            FamilyMemberEntity fm = (FamilyMemberEntity) member;
            // A member matches when its personUid equals the person's uid and its own uid is not
            // currentUserId; the first match in list order is returned.
            if (LocaleOps.areEqual(fm.personUid, person.uid) && !LocaleOps.areEqual(fm.uid, ((FamilyState) stateFlow.getValue()).currentUserId)) {
                result = fm;
                break;
            }
        }
        composer.endGroup(false);
        return result;
    }

    public static final long currentThreadId() {
        Thread current = Thread.currentThread();
        return current.getId();
    }

    /**
     * Euclidean distance worked out in double and then narrowed to float. Example: (0,0) to (3,4)
     * gives 5.
     */
    public static float distanceBetween(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Same formula for int coordinates; each difference is computed in int before being widened to
     * double.
     */
    public static float distanceBetweenInts(int x1, int y1, int x2, int y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Adapts the ug2 composer and forwards to renderPersonDetails.
     */
    public static final void personHeader(PersonEntity person, int memberCount, ug2 composer, int changed) {
        renderPersonDetails(person, memberCount, ComposerAdapter.of(composer), changed);
    }

    /**
     * Shows a person's more-actions menu and its confirmation dialog: removal for people in family
     * scope, and linking for others when the family feature is enabled.
     */
    public static final void renderPersonDetails(PersonEntity personEntity, int i, UiComposer composer, int i2) {
        composer.startRestartGroup(1554153328);
        // The person gives 4 or 2 and the member count gives 32 or 16; the personFlag == 4 test
        // further down reads the person bits back.
        int flags = (composer.changed(personEntity) ? 4 : 2) | i2 | (composer.changedInt(i) ? 32 : 16);
        RestartScope restartScope;
        PersonDetailsRestartLambda restartBlock;
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            AppServices services = (AppServices) composer.consume(DateTimeComposables.servicesLocal);
            ChatNavigator sink = (ChatNavigator) composer.consume(NavigationLocals.navigator);
            UnaryFunction stateStore = DateTimeComposables.rememberMessenger(composer);
            Object remembered = composer.rememberedValue();
            Object empty = Composables.EMPTY;
            // A coroutine scope is remembered once and used by the confirm actions.
            if (remembered == empty) {
                remembered = LocaleOps.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            ScopeHandle scope = (ScopeHandle) remembered;
            StateHolder familyState = ComposeUtils.collectState(services.family.state, composer);
            ObservedState personPageState = ComposeUtils.collectState(services.people.state, composer);
            boolean isFamily = LocaleOps.areEqual(personEntity.scope, "family");
            // A person outside family scope gets nothing while the family feature is disabled; the
            // method ends the group and returns.
            if (!isFamily && !((FamilyState) familyState.getValue()).enabled) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartBlock = new PersonDetailsRestartLambda(personEntity, i, i2, (byte) 0);
                    restartScope.block(restartBlock);
                    return;
                }
                return;
            }
            int personFlag = flags & 14;
            // a linked family member hides the actions
            if (AppUtils.findRelatedFamilyMember(personEntity, composer) != null) {
                // When the person is already linked to another family member, no menu is drawn.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartBlock = new PersonDetailsRestartLambda(personEntity, i, i2, (byte) 2);
                    restartScope.block(restartBlock);
                    return;
                }
                return;
            }
            // Three holders start FALSE: menu open, prompt shown, and busy while an action runs.
            Object menuHolder = composer.rememberedValue();
            if (menuHolder == empty) {
                menuHolder = ComposeSupport.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuHolder);
            }
            StateHolder deletedShown = (StateHolder) menuHolder;
            Object promptHolder = composer.rememberedValue();
            if (promptHolder == empty) {
                promptHolder = ComposeSupport.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(promptHolder);
            }
            StateHolder delPrompt = (StateHolder) promptHolder;
            Object busyHolder = composer.rememberedValue();
            if (busyHolder == empty) {
                busyHolder = ComposeSupport.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyHolder);
            }
            StateHolder busy = (StateHolder) busyHolder;
            // A top-start box holds the icon button and the dropdown, so the menu is anchored at
            // the button.
            MeasurePolicyRef popupRoot = ColumnLayouts.boxPolicy(LayoutConstants.topStart, false);
            int rekey = Long.hashCode(composer.compoundKeyHash());
            LocalsMap comp = composer.currentLocalMap();
            UiModifier fl = LayoutBuilder.materialize(composer, ModifierCompanion.INSTANCE);
            ComposeNodeDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(TreeLayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(LayoutConstants.setMeasurePolicy, composer, popupRoot);
            ComposerSetters.set(LayoutConstants.setLocalMap, composer, comp);
            Integer keyHash = rekey;
            ComposerSetters.set(LayoutConstants.setKeyHash, composer, keyHash);
            ComposerSetters.updateKeyHash(composer);
            ComposerSetters.set(LayoutConstants.setModifier, composer, fl);

            VectorIcon delIcon = SharedHelpers.getMoreHorizIcon();
            String delDesc = ArgReader.stringResource(2131689952, composer);
            Object dnFn = composer.rememberedValue();
            if (dnFn == empty) {
                dnFn = new FlagToggleLambda(deletedShown, (byte) 27);
                composer.updateRememberedValue(dnFn);
            }
            // Tapping the button toggles the menu holder through the first toggle lambda; the
            // dropdown's dismiss uses a second one on the same holder.
            CoroutineLauncher.iconButton(delIcon, delDesc, (Action) dnFn, 0L, 0.0f, composer, 384, 24);
            boolean menuOpen = (Boolean) deletedShown.getValue();
            Object dnFn2 = composer.rememberedValue();
            if (dnFn2 == empty) {
                dnFn2 = new FlagToggleLambda(deletedShown, (byte) 28);
                composer.updateRememberedValue(dnFn2);
            }
            // The menu content gets the family-scope flag and both holders, so a menu item can
            // close the menu and open the prompt.
            MenuComposables.dropdown(menuOpen, (Action) dnFn2, null, 0L, null, null, null, Theme.colors(composer).surface, 0.0f, LambdaFactory.composable(-404924059, new PersonMenuContentLambda(isFamily, deletedShown, delPrompt), composer), composer, 48, 1916);
            composer.endGroup(true);

            // With no prompt requested, the method ends here after drawing the menu.
            if (!(Boolean) delPrompt.getValue()) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartBlock = new PersonDetailsRestartLambda(personEntity, i, i2, (byte) 3);
                    restartScope.block(restartBlock);
                    return;
                }
                return;
            }
            String relName = personEntity.name;
            // Family scope: a removal confirmation whose texts include the person's name.
            if (isFamily) {
                composer.startReplaceGroup(35538031);
                String dnTxt = ArgReader.formattedString(2131690234, new Object[]{relName}, composer);
                String dnDesc = ArgReader.formattedString(2131690233, new Object[]{relName}, composer);
                String nextLabel = ArgReader.stringResource(2131690232, composer);
                boolean enabled = !(Boolean) busy.getValue();
                // The confirm action is rebuilt when the person, scope, services, messenger or
                // navigator changes.
                boolean changed = personFlag == 4 | (composer.changedInstance(scope) | composer.changedInstance(services)) | composer.changed(stateStore) | composer.changedInstance(sink);
                Object dnFn3 = composer.rememberedValue();
                if (changed || dnFn3 == empty) {
                    dnFn3 = new PersonConfirmAction(scope, busy, services, personEntity, stateStore, sink, delPrompt);
                    composer.updateRememberedValue(dnFn3);
                }
                Object dnFn4 = composer.rememberedValue();
                if (dnFn4 == empty) {
                    dnFn4 = new FlagToggleLambda(delPrompt, (byte) 29);
                    composer.updateRememberedValue(dnFn4);
                }
                ConfirmDialogs.confirm(dnTxt, dnDesc, nextLabel, (Action) dnFn3, (Action) dnFn4, false, enabled, null, composer, 24576, 160);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(36474169);
                // Link mode: candidates are copied from the people state and shown as the dialog's
                // extra content.
                ArrayList candidateNames = ListConversions.copyOf(((PersonUiState) personPageState.getValue()).candidates);
                String relLabel = ArgReader.pluralString(2131623948, i, new Object[]{i, relName, ((FamilyState) familyState.getValue()).familyName}, composer);
                String linkTxt = ArgReader.stringResource(2131690231, composer);
                String cancelTxt = ArgReader.stringResource(2131690230, composer);
                // The confirm button is enabled only when nothing is busy and the candidate list
                // is empty.
                boolean someCandidatesAvailable = !(Boolean) busy.getValue() && candidateNames.isEmpty();
                boolean dependsBundle = personFlag == 4 | (composer.changedInstance(scope) | composer.changedInstance(services)) | composer.changed(stateStore) | composer.changed(familyState);
                Object linkCfn = composer.rememberedValue();
                if (dependsBundle || linkCfn == empty) {
                    PersonConfirmAction link = new PersonConfirmAction(scope, busy, services, personEntity, stateStore, familyState, delPrompt);
                    composer.updateRememberedValue(link);
                    linkCfn = link;
                }
                Object nextCfn = composer.rememberedValue();
                if (nextCfn == empty) {
                    nextCfn = new FlagToggleLambda(delPrompt, (byte) 26);
                    composer.updateRememberedValue(nextCfn);
                }
                // The plural text picks its form by the member count i, with the count, the
                // person's name and the family name as arguments.
                ConfirmDialogs.confirm(relLabel, linkTxt, cancelTxt, (Action) linkCfn, (Action) nextCfn, false, someCandidatesAvailable, LambdaFactory.composable(1956939456, new CapturedLambda(candidateNames, (byte) 18), composer), composer, 12804096, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Normal end of the group; the restart block for this path has its own tag.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartBlock = new PersonDetailsRestartLambda(personEntity, i, i2, (byte) 1);
        restartScope.block(restartBlock);
    }
}
