/*
 * Decides whether a string has the shape of a Java floating-point literal by moving one index
 * through it in stages. The stages are: trim, an optional sign, then a hexadecimal significand
 * after a leading 0x or a decimal significand, the word NaN or Infinity, and finally an exponent
 * or a one-letter suffix. Each stage either returns the verdict or leaves pos on the first
 * character it did not consume, for the next stage to read. The value itself is never computed;
 * only the form is checked.
 */
package app.functions;

public abstract class FloatLiteralChecker extends ParserBase {

    /** Checks whether the string is a decimal or hexadecimal floating-point literal, NaN or Infinity. */
    public static final boolean isFloatLiteral(String s) {
        // end is an inclusive index, and every loop compares with <= end. An empty string gives
        // end -1, so the trim loop does not run and the check below returns false.
        int end = s.length() - 1;
        int pos;
        // trim leading and trailing whitespace and control characters
        for (pos = 0; pos <= end && s.charAt(pos) <= ' '; pos++) {}
        if (pos > end) {
            return false;
        }
        // Trailing trimming stops at pos, which holds a non-blank character here, so at least one
        // character remains.
        for (; end > pos && s.charAt(end) <= ' '; end--) {}
        if (s.charAt(pos) == '+' || s.charAt(pos) == '-') {
            pos++;
        }
        // A lone sign such as "+" leaves nothing to read.
        if (pos > end) {
            return false;
        }
        boolean hex;
        if (s.charAt(pos) == '0') {
            int next = pos + 1;
            // "0" or "-0" on its own is a complete literal.
            if (next > end) {
                return true;
            }
            // ORing with 0x20 folds an ASCII uppercase letter to lowercase, so the prefixes 0x and
            // 0X both enter the hex branch.
            if ((s.charAt(next) | 0x20) == 120) {
                // hexadecimal significand after "0x"
                pos += 2;
                int intEnd;
                for (intEnd = pos; intEnd <= end; intEnd++) {
                    char ch = s.charAt(intEnd);
                    // Subtracting '0' and masking to 16 bits makes characters below '0' wrap to
                    // large values, so one unsigned compare tests for a decimal digit. The second
                    // test does the same for a to f after case folding.
                    if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntDigits = pos != intEnd;
                if (intEnd <= end) {
                    boolean hasFractionDigits;
                    if (s.charAt(intEnd) == '.') {
                        intEnd++;
                        int fractionEnd;
                        for (fractionEnd = intEnd; fractionEnd <= end; fractionEnd++) {
                            char ch = s.charAt(fractionEnd);
                            if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = intEnd != fractionEnd;
                        intEnd = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    // At least one hex digit is needed on either side of the point. So "0x.p1"
                    // fails here, while "0x.8p1" and "0x1.p1" go on to the exponent check.
                    if (hasIntDigits || hasFractionDigits) {
                        pos = intEnd;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // A hex significand that reaches the end, such as "0x1", fails, because a hex
                // literal must still carry its p exponent.
                if (pos == -1 || pos > end) {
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
            // decimal significand, or NaN / Infinity
            int digitsEnd;
            // Uses the same unsigned digit test as the hex loop, limited to 0 to 9.
            for (digitsEnd = pos; digitsEnd <= end && (s.charAt(digitsEnd) - 48 & 0xffff) < 10; digitsEnd++) {}
            boolean hasIntDigits = pos != digitsEnd;
            // A run of digits that reaches the end, such as "42", is a whole literal.
            if (digitsEnd > end) {
                pos = digitsEnd;
            } else {
                boolean hasFractionDigits;
                if (s.charAt(digitsEnd) == '.') {
                    digitsEnd++;
                    for (pos = digitsEnd; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                    hasFractionDigits = digitsEnd != pos;
                } else {
                    pos = digitsEnd;
                    hasFractionDigits = false;
                }
                // With no digits at all, only the exact words NaN or Infinity are allowed, with no
                // point before them, and they must end the string: "NaN" spans pos to pos+2.
                if (!hasIntDigits && !hasFractionDigits) {
                    String special;
                    if (end == pos + 2) {
                        special = "NaN";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    // A point before the word, as in ".NaN", leaves pos just after the point, so
                    // checking pos - 1 rejects it. The word must also be found starting exactly at
                    // pos.
                    if (special == null || s.startsWith(".", pos - 1) || StringSearch.indexOf(s, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            // A decimal significand with a point, such as "1." or ".5", may end the literal here.
            if (pos > end) {
                return true;
            }
        }
        // exponent ('p' for hex, 'e' for decimal) or a trailing 'f'/'d' suffix
        int expPos = pos + 1;
        int marker = s.charAt(pos) | 0x20;
        if (marker != (hex ? 112 : 101)) {
            // When the letter is not the exponent marker, only a decimal literal may end with a
            // single f or d and nothing after it. So "1.5f" passes, while "1.5fx" and a hex
            // literal lacking p fail.
            return !hex && (marker == 102 || marker == 100) && expPos > end;
        }
        if (expPos > end) {
            return false;
        }
        // A signed exponent moves expPos past the sign. "1e+" has nothing left after it and fails.
        if (s.charAt(expPos) == '+' || s.charAt(expPos) == '-') {
            expPos = pos + 2;
            if (expPos > end) {
                return false;
            }
        }
        // The exponent needs a digit, so "1ef" is rejected below.
        int expDigits = expPos;
        for (; expPos <= end && (s.charAt(expPos) - 48 & 0xffff) < 10; expPos++) {}
        // For example, in "1.5e3" the exponent loop moves past index 4, so expPos exceeds end and
        // the string is accepted.
        if (expPos > end) {
            return true;
        }
        // Exactly one character may follow at least one exponent digit, and it must be f or d, as
        // in "1e3d".
        if (expPos == end && expPos != expDigits) {
            int suffix = s.charAt(expPos) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
