/*
 * Finds and masks secrets written as a keyword followed by a value. The static block builds 13
 * keyword rules, each tagged with an Attachment category, and compiles them into one pattern.
 * findSensitiveMatches runs that pattern, maps each hit through j15(10) and filters it through
 * j15(17); redact then replaces each resulting start–end range with six bullets.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class SensitiveDataRedactor {
    public static final List passwordRules;
    public static final zs4 redactionPattern;
    public static final List excludedWords;

    static {
        g74[] passwordPairs = new g74[13];
        Attachment password = Attachment.password;
        passwordPairs[0] = new g74("密码", password);
        passwordPairs[1] = new g74("口令", password);
        passwordPairs[2] = new g74("password", password);
        passwordPairs[3] = new g74("passwd", password);
        passwordPairs[4] = new g74("pwd", password);

        Attachment apiKey = Attachment.apiKey;
        passwordPairs[5] = new g74("api[ _-]?key", apiKey);
        passwordPairs[6] = new g74("secret[ _-]?key", apiKey);
        passwordPairs[7] = new g74("access[ _-]?token", apiKey);

        Attachment totp = Attachment.totp;
        passwordPairs[8] = new g74("2fa ?(?:密钥|secret)", totp);
        passwordPairs[9] = new g74("totp", totp);

        Attachment secret = Attachment.secret;
        passwordPairs[10] = new g74("助记词", secret);
        passwordPairs[11] = new g74("私钥", secret);
        passwordPairs[12] = new g74("private[ _-]?key", secret);

        passwordRules = ti3.P(passwordPairs);

        // Group 1 holds the rule keywords, each passed through j15(9) and joined with '|'. After
        // optional spaces come one of the listed separators, an optional opening quote, and group
        // 2: at least four characters that are not whitespace, quotes or listed punctuation. A
        // three-character value such as "abc" cannot fill group 2.
        String str = q51.m("(", fv0.H0(passwordRules, "|", null, null, new j15((byte) 9), 30),
                ")\\s*(?:是|为|改成|改为|设为|:|：|=)\\s*[\"'“「]?([^\\s\"'”」，,。;；]{4,})");
        redactionPattern = new zs4(str, 0);

        excludedWords = ti3.P(new String[]{
                "多少", "什么", "啥", "几", "哪", "怎么", "如何", "没有", "错误", "忘了",
                "忘记", "不对", "正确", "对的", "the ", "what", "wrong", "correct", "incorrect",
                "right", "required", "invalid", "reset"
        });
    }

    public static List findSensitiveMatches(String str) {
        // A null input throws NullPointerException here.
        str.getClass();
        ei1 allMatches = zs4.b(redactionPattern, str);

        j15 mapper = new j15((byte) 10);
        ys5 mapped = new ys5(allMatches, mapper, (byte) 1);

        j15 filter = new j15((byte) 17);
        ei1 filtered = new ei1((byte) 2, filter, mapped);

        return SequenceHelpers.W(filtered);
    }

    public static String redact(String str) {
        str.getClass();
        List matches = findSensitiveMatches(str);

        // Replace from the last match backwards so earlier ranges stay valid.
        Iterator iterator = new kk3(matches).iterator();
        while (((ListIterator) ((gx4) iterator).V).hasPrevious()) {
            SecretMatch match = (SecretMatch) ((ListIterator) ((gx4) iterator).V).previous();
            // Each range becomes six bullets whatever its length. With ranges 10–18 and 30–36,
            // handling the first one first would shift the second by 2.
            str = dm5.T0(str, match.start, match.end, "\u2022\u2022\u2022\u2022\u2022\u2022").toString();
        }

        return str;
    }
}
