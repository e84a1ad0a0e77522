package unnamed;

public abstract class NumberParser extends NumberParserBase {

    public static final boolean isDecimalNumber(String str) {
        if (str.length() == 0) {
            return false;
        }
        // start skips one leading sign, so the digit counts below leave the sign out.
        int start;
        if (str.charAt(0) != '-' && str.charAt(0) != '+') {
            start = 0;
        } else {
            start = 1;
        }
        int pos;
        for (pos = start; pos < str.length() && Character.isDigit(str.charAt(pos)); pos++) {}
        if (pos == str.length()) {
            // Digits only: at least one is needed, so "-" returns false and "12" returns true.
            return pos - start > 0;
        }
        if (str.charAt(pos) == '.') {
            pos++;
            if (pos == str.length()) {
                // A trailing dot needs a digit before it: for "5." pos is 2 and start is 0, so
                // 2-0>1 is true; "." gives 1>1, which is false.
                return pos - start > 1;
            }
            for (; pos < str.length() && Character.isDigit(str.charAt(pos)); pos++) {}
        }
        if (pos == str.length()) {
            return true;
        }
        // An exponent needs a mantissa: pos == start means nothing came before the marker, and a
        // lone dot before it is rejected as well, e.g. ".e5" is false.
        if ((str.charAt(pos) != 'e' && str.charAt(pos) != 'E') || pos == start
                || (pos - start == 1 && str.charAt(start) == '.')) {
            return false;
        }
        // The exponent needs at least one digit after an optional sign and nothing after those
        // digits: "1e+" and "1e5x" are false, and "1e-5" is true.
        int expPos = pos + 1;
        if (expPos == str.length()) {
            return false;
        }
        if (str.charAt(expPos) == '+' || str.charAt(expPos) == '-') {
            expPos = pos + 2;
        }
        if (expPos == str.length()) {
            return false;
        }
        for (; expPos < str.length() && Character.isDigit(str.charAt(expPos)); expPos++) {}
        return expPos == str.length();
    }

    public static final boolean isParsableDouble(String expectedType) {
        int last = expectedType.length() - 1;
        int pos;
        // Skip leading and trailing whitespace.
        for (pos = 0; pos <= last && expectedType.charAt(pos) <= ' '; pos++) {}
        // Empty input, or input made only of characters at or below space, returns false; for ""
        // last is -1 and pos is 0.
        if (pos > last) {
            return false;
        }
        for (; last > pos && expectedType.charAt(last) <= ' '; last--) {}
        // One optional sign is allowed after trimming; a sign with nothing after it, as in "+",
        // fails at the next check.
        if (expectedType.charAt(pos) == '+' || expectedType.charAt(pos) == '-') {
            pos++;
        }
        if (pos > last) {
            return false;
        }
        boolean hex;
        // A lone leading zero, such as "0" or "-0", is accepted at once; otherwise the character
        // after it decides whether the number is hex.
        if (expectedType.charAt(pos) == '0') {
            int next = pos + 1;
            if (next > last) {
                return true;
            }
            // Hexadecimal form: 0x followed by hex digits.
            if ((expectedType.charAt(next) | 0x20) == 120) {
                pos += 2;
                int scan;
                for (scan = pos; scan <= last; scan++) {
                    char c = expectedType.charAt(scan);
                    // (c-48 & 0xffff) >= 10 rules out decimal digits, because characters below '0'
                    // wrap to large values; (c|0x20)-97 does the same for a to f in either case.
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntDigits = pos != scan;
                if (scan <= last) {
                    boolean hasFracDigits;
                    if (expectedType.charAt(scan) == '.') {
                        scan++;
                        int fracEnd;
                        for (fracEnd = scan; fracEnd <= last; fracEnd++) {
                            char c = expectedType.charAt(fracEnd);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFracDigits = scan != fracEnd;
                        scan = fracEnd;
                    } else {
                        hasFracDigits = false;
                    }
                    // A hex mantissa needs digits on at least one side of the point, so "0x."
                    // gives pos -1 and then false.
                    if (hasIntDigits || hasFracDigits) {
                        pos = scan;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // A hex mantissa must be followed by its exponent marker; "0x1A" ends here as
                // false, while "0x1p3" goes on and is accepted.
                if (pos == -1 || pos > last) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int scan;
            // Decimal path: integer digits, then an optional point and fraction digits.
            for (scan = pos; scan <= last && (expectedType.charAt(scan) - 48 & 0xffff) < 10; scan++) {}
            boolean hasIntDigits = pos != scan;
            if (scan > last) {
                pos = scan;
            } else {
                boolean hasFracDigits;
                if (expectedType.charAt(scan) == '.') {
                    scan++;
                    for (pos = scan; pos <= last && (expectedType.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                    hasFracDigits = scan != pos;
                } else {
                    pos = scan;
                    hasFracDigits = false;
                }
                // With no digits at all, only NaN or Infinity can fill the rest. The remaining
                // length picks which word to compare, e.g. last == pos+2 means three characters
                // remain, so "NaN" is tried.
                if (!hasIntDigits && !hasFracDigits) {
                    String special;
                    if (last == pos + 2) {
                        special = "NaN";
                    } else if (last == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringUtils.indexOf(expectedType, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = last + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            // Everything was consumed, so a plain decimal such as "1.5" is accepted here.
            if (pos > last) {
                return true;
            }
        }
        // Exponent marker is 'p' for hexadecimal and 'e' otherwise.
        int expPos = pos + 1;
        int marker = expectedType.charAt(pos) | 0x20;
        if (marker != (hex ? 112 : 101)) {
            // Without the expected marker, a decimal may still end in a single f or d suffix:
            // "1.5f" is true and "1.5fx" is false. A hex value always needs its marker.
            return !hex && (marker == 102 || marker == 100) && expPos > last;
        }
        if (expPos > last) {
            return false;
        }
        // An optional exponent sign must be followed by something.
        if (expectedType.charAt(expPos) == '+' || expectedType.charAt(expPos) == '-') {
            expPos = pos + 2;
            if (expPos > last) {
                return false;
            }
        }
        for (; expPos <= last && (expectedType.charAt(expPos) - 48 & 0xffff) < 10; expPos++) {}
        if (expPos > last) {
            return true;
        }
        // One f or d suffix may follow the exponent digits, e.g. "1e5d" is true.
        if (expPos == last) {
            int suffix = expectedType.charAt(expPos) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }

    /** toDoubleOrNull under the name the memory editor's save button reads. */
    public static Double parseOrNull(String text) {
        return toDoubleOrNull(text);
    }

    public static Double toDoubleOrNull(String text) {
        return parseDoubleOrNull(text);
    }

    public static Double parseDoubleOrNull(String expectedType) {
        // A null text throws NullPointerException here rather than returning null.
        expectedType.getClass();
        // The catch covers text that passes the shape check but still fails to parse; that text
        // yields null too.
        try {
            if (isParsableDouble(expectedType)) {
                return Double.parseDouble(expectedType);
            }
        } catch (NumberFormatException e) {}
        return null;
    }
}
