package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

/**
 * Lambdas under a short name, by kind. The redactor's: 9 gives a keyword rule's pattern (the first
 * of its pair), 10 turns a match of the redaction pattern into a SecretMatch (group 1 the keyword,
 * group 2 the value), 17 keeps a match whose value holds none of the excluded words.
 */
public final class j15 implements Function1 {
    public final byte kind;

    public j15(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 9:
                return ((g74) p).U;
            case 10: {
                MatchResult match = (MatchResult) p;
                String keyword = match.getGroupValues().get(1);
                MatchGroup value = match.getGroups().get(2);
                Attachment type = Attachment.secret;
                for (Object rule : SensitiveDataRedactor.passwordRules) {
                    g74 pair = (g74) rule;
                    if (Pattern.matches((String) pair.U, keyword)) {
                        type = (Attachment) pair.V;
                        break;
                    }
                }
                return new SecretMatch(type, value.getValue(), value.getRange().getFirst(), value.getRange().getLast() + 1);
            }
            case 17: {
                String value = ((SecretMatch) p).text.toLowerCase(Locale.ROOT);
                for (Object word : (List) SensitiveDataRedactor.excludedWords) {
                    if (value.contains((String) word)) {
                        return false;
                    }
                }
                return true;
            }
            default:
                throw new IllegalStateException("j15 kind " + kind);
        }
    }
}
