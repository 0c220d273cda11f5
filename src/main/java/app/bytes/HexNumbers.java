/*
 * Parses hexadecimal text into long or int values, accepting an optional two-character prefix
 * whose second character is x or X; the parsing path depends on the shared Bytes.flag.
 */
package app.bytes;

public final class HexNumbers {
    private HexNumbers() {
    }

    public static long parseHexLong(String s) {
        String string = s;
        int radix = 1;
        if (Bytes.flag == 0) {
            // With flag 0, text whose second character is not x or X is parsed whole in base 16,
            // so "ff" gives 255, while "0x1F" drops its first two characters and gives 31.
            if (string.length() < 2 || string.charAt(1) != 'x' && string.charAt(1) != 'X') {
                radix = 16;
                return Long.parseLong(string, radix);
            }
            string = s.substring(2);
            radix = 16;
        }

        return Long.parseLong(string, radix);

    }

    public static int parseHexInt(String s) {
        // Input shorter than two characters yields 0 here, which matches neither prefix letter, so
        // the text is parsed whole in base 16.
        int secondChar = s.length() < 2 ? 0 : s.charAt(1);
        int radix;
        if (Bytes.flag == 0) {

            if (secondChar != 'x') {
                if (secondChar == 'X') {
                    s = s.substring(2);
                    radix = 16;
                    return Integer.parseInt(s, radix);
                }
                radix = 16;
                return Integer.parseInt(s, radix);
            }
            s = s.substring(2);
            radix = 16;
            return Integer.parseInt(s, radix);
        }

        return secondChar;

    }
}
