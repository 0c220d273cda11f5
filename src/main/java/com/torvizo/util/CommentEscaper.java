/*
 * Swaps the comment characters '/' and '*' in text for other characters, and maps them back.
 * escapeComments turns each '/' into '*' and each '*' into COMMENT_REPLACEMENT. unescapeComments
 * turns "*-" into '*' and any other '*' into '/'. Both return non-empty input unchanged while
 * StandardException.verbose is set.
 */
package com.torvizo.util;

public class CommentEscaper {

    // Text written in place of '*' by escapeComments
    private static final String COMMENT_REPLACEMENT;

    static {
        // Builds COMMENT_REPLACEMENT by XORing each character with a key chosen by its position
        // modulo five.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 88;
                    break;
                case 1:
                    key = 68;
                    break;
                case 2:
                    key = 73;
                    break;
                case 3:
                    key = 59;
                    break;
                default:
                    key = 39;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        COMMENT_REPLACEMENT = new String(chars).intern();
    }

    public static String escapeComments(String text) {
        boolean verbose = StandardException.verbose;
        StringBuffer stringBuffer = new StringBuffer();
        // Example: "a/b*" becomes "a*b" followed by COMMENT_REPLACEMENT.
        for (int i = 0; i < text.length(); ++i) {
            // With the flag set, the first pass returns the input as is; empty input skips the
            // loop and yields "".
            if (verbose) return text;
            char c = text.charAt(i);
            if (c == '/') {
                stringBuffer.append('*');
            } else if (c == '*') {
                stringBuffer.append(COMMENT_REPLACEMENT);
            } else {
                stringBuffer.append(c);
            }
        }
        return stringBuffer.toString();
    }

    public static String unescapeComments(String text) {
        boolean verbose = StandardException.verbose;
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < text.length(); ++i) {
            if (verbose) return text;
            char c = text.charAt(i);
            if (c != '*') {
                stringBuffer.append(c);
                continue;
            }
            // The bounds check keeps a trailing '*' from reading past the end. Example: "*-x*"
            // gives "*x/", because the first '*' consumes the '-' and the last '*' has no
            // follower.
            if (i + 1 < text.length() && text.charAt(i + 1) == '-') {
                stringBuffer.append('*');
                ++i;
                continue;
            }
            stringBuffer.append('/');
        }
        return stringBuffer.toString();
    }
}
