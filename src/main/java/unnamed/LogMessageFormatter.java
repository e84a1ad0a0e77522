/*
 * A single-argument function whose behaviour is chosen by kind. It turns detail lists, strings,
 * bytes, pairs and account entries into display text or small values. Several kinds build English
 * activity messages from elements 1 and 2 of a details list. Others format a byte as hex, label a
 * value by its PhoneType code, declare or read a query property, or pick enter and exit
 * transitions whose offsets come from kinds 17 and 18. Kinds with no case reach the default
 * branch, which throws IllegalStateException.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LogMessageFormatter implements ef2 {
    public final byte kind;

    public LogMessageFormatter(byte b) {
        kind = b;
    }

    @Override
    public Object l(Object obj) {
        byte k = kind;
        switch (k) {
            // Kinds 0 to 2 quote element 1 and pass element 2 to CardText.localizeLeadingDate with
            // "en". Element 0 is never read, a null list throws NullPointerException at getClass,
            // and a list shorter than 3 throws IndexOutOfBoundsException.
            case 0: {
                List details = (List) obj;
                details.getClass();
                return "You deleted reminder \u201c" + details.get(1) + "\u201d (" + CardText.localizeLeadingDate((String) details.get(2), "en") + ")";
            }
            case 1: {
                List details = (List) obj;
                details.getClass();
                return "You used reminder \u201c" + details.get(1) + "\u201d (" + CardText.localizeLeadingDate((String) details.get(2), "en") + ")";
            }
            case 2: {
                List details = (List) obj;
                details.getClass();
                return "You opened Calendar to view \u201c" + details.get(1) + "\u201d (" + CardText.localizeLeadingDate((String) details.get(2), "en") + ")";
            }
            case 3: {
                String str = (String) obj;
                str.getClass();
                return CardText.ensureSentenceEnd(dm5.f1(str).toString());
            }
            case 4: {
                List details = (List) obj;
                details.getClass();
                // Elements 1 and 2 are both read as strings and formatted by
                // CardText.formatAlarmTitle.
                return "You turned off the ".concat(CardText.formatAlarmTitle((String) details.get(1), (String) details.get(2)));
            }
            case 5: {
                List details = (List) obj;
                details.getClass();
                return Concatenator.join("You used event \u201c", details.get(1), "\u201d");
            }
            case 6: {
                List details = (List) obj;
                details.getClass();
                // Kinds 6 to 8 translate element 1 with CardText.translateLeadingPhrase before
                // quoting it, whereas kind 5 quotes element 1 as it is.
                return HashUtils.join("You undid expense \u201c", CardText.translateLeadingPhrase((String) details.get(1)), "\u201d");
            }
            case 7: {
                List details = (List) obj;
                details.getClass();
                return HashUtils.join("You viewed expense \u201c", CardText.translateLeadingPhrase((String) details.get(1)), "\u201d");
            }
            case 8: {
                List details = (List) obj;
                details.getClass();
                return HashUtils.join("You used expense \u201c", CardText.translateLeadingPhrase((String) details.get(1)), "\u201d");
            }
            // Kinds 9 and 11 ignore their argument. Kind 12 returns its list unchanged after the
            // null check.
            case 9:
                return Unit2.INSTANCE;
            case 11:
                return Unit2.INSTANCE;
            case 12: {
                List details = (List) obj;
                details.getClass();
                return details;
            }
            // Cases 13 to 15: a byte as two lowercase hex digits.
            case 13: {
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = Byte.valueOf(b.byteValue());
                b.byteValue();
                // %02x prints a negative Byte as its unsigned value, so -1 gives "ff" and 10 gives
                // "0a".
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 14: {
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = Byte.valueOf(b.byteValue());
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 15: {
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = Byte.valueOf(b.byteValue());
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 16: {
                ((androidx.compose.animation.AnimatedContentTransitionScope) obj).getClass();
                // The enter offset comes from kind 17 (half the value) and the exit offset from
                // kind 18 (negated half). For example, 300 gives 150 on enter and -150 on exit,
                // and each is combined with the default enter or exit spec.
                LogMessageFormatter logMessageFormatter = new LogMessageFormatter((byte) 17);
                return AssetLookup.transitionOf(SpecFactory.offsetEnter(StatementInserter.animationSpec(0.0f, 400.0f, new TransformValue(4294967297L), 1), logMessageFormatter).combine(SpecFactory.defaultEnter(null, 3)), SpecFactory.offsetExit(new LogMessageFormatter((byte) 18)).combine(SpecFactory.defaultExit(null, 3)));
            }
            case 17:
                // Integer division truncates toward zero, so 301 gives 150 here and -150 in kind
                // 18.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 18:
                return Integer.valueOf((-((Integer) obj).intValue()) / 2);
            case 19: {
                AccountEntry accountEntry = (AccountEntry) obj;
                accountEntry.getClass();
                // Hidden entries map to 0 and visible ones to 1, so as an ascending key this puts
                // hidden accounts first.
                return accountEntry.hidden ? 0 : 1;
            }
            case 20: {
                AccountEntry accountEntry2 = (AccountEntry) obj;
                accountEntry2.getClass();
                // Locale.ROOT keeps the result independent of the device locale; for example, the
                // Turkish dotless i never appears.
                String lowerCase = accountEntry2.email.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            }
            case 21:
                ((Long) obj).getClass();
                return Unit2.INSTANCE;
            // Kinds 10, 22 and 23 (Compose node internals) are LogMessageFormatterCopies'.
            case 24: {
                // Prefixes the value with the label of its type code, if known.
                g74 pair = (g74) obj;
                pair.getClass();
                // U must hold a Number type code and V a String. Codes 1, 2, 3 and 12 have labels
                // and give label, space, value; any other code returns the value alone.
                int intValue = ((Number) pair.U).intValue();
                String value = (String) pair.V;
                PhoneType.Companion.getClass();
                String label = intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 12 ? null : "主要" : "工作" : "手机" : "住宅";
                return label != null ? HashUtils.join(label, " ", value) : value;
            }
            case 25: {
                SchemaBuilder schemaBuilder = (SchemaBuilder) obj;
                schemaBuilder.getClass();
                // Declares a single string property named query, which kind 26 reads back by the
                // same key.
                SchemaBuilder.addProperty(schemaBuilder, "query", "string", "姓名、昵称或公司名", true);
                return Unit2.INSTANCE;
            }
            case 26: {
                JsonObject arguments = (JsonObject) obj;
                arguments.getClass();
                LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                // A null result becomes the empty string before being passed to getString2 with
                // the resource id.
                String optNonBlankString = ComposeSupport.optNonBlankString(arguments, "query");
                return LocalizedContextHolder.getString2(2131690073, optNonBlankString == null ? "" : optNonBlankString);
            }
            case 27:
                return ((PhoneType) obj).label();
            case 28: {
                g74 pair2 = (g74) obj;
                pair2.getClass();
                Object obj2 = pair2.U;
                double doubleValue = ((Number) pair2.V).doubleValue();
                // Whole amounts under 1e12 in magnitude print as grouped integers; anything else
                // prints with two grouped decimals, using the default locale. For example, "A"
                // with 1234.0 gives "A ¥1,234", and with 1234.5 gives "A ¥1,234.50".
                return obj2 + " ¥" + (doubleValue == Math.floor(doubleValue) && Math.abs(doubleValue) < 1.0E12d ? String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf((long) doubleValue)}, 1)) : String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1)));
            }
            default:
                throw new IllegalStateException("kind " + kind + " is in LogMessageFormatterCopies or LogMessageFormatterUnreached");
        }
    }
}
