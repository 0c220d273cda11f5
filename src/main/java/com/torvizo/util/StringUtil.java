package com.torvizo.util;

import java.nio.charset.StandardCharsets;

public class StringUtil {

    // Text written for null elements by concat
    private static final String NULL_TEXT;

    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 18;
                    break;
                case 1:
                    key = 11;
                    break;
                case 2:
                    key = 40;
                    break;
                case 3:
                    key = 44;
                    break;
                default:
                    key = 71;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        NULL_TEXT = new String(chars).intern();
    }

    public static String concat(Object[] objects) {
        boolean verbose = StandardException.verbose;
        StringBuffer stringBuffer = new StringBuffer();
        for (Object object : objects) {
            if (verbose) break;
            stringBuffer.append(object == null ? NULL_TEXT : object.toString());
        }
        return stringBuffer.toString();
    }

    public static String fromUtf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String toHex(byte[] bytes) {
        return StringUtil.toHexRange(bytes, 0, bytes.length);
    }

    public static String toHexRange(byte[] bytes, int start, int end) {
        boolean verbose = StandardException.verbose;
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = start; i < bytes.length; ++i) {
            int value;
            if (verbose) {
                value = i;
            } else {
                if (i >= end) break;
                value = bytes[i];
            }
            String string = Integer.toHexString(value);
            int length = string.length();
            if (!verbose && length == 1) {
                stringBuffer.append("");
            } else if (length > (verbose ? 1 : 2)) {
                // negative bytes widen to eight hex digits; keep the last two
                string = string.substring(length - 2);
            }
            stringBuffer.append(string);
            if (verbose) break;
        }
        return stringBuffer.toString();
    }

    // Searches only every second position, starting at start
    private static int indexOfEven(String text, char target, int start) {
        boolean verbose = StandardException.verbose;
        for (int i = start; i < text.length(); i += 2) {
            char current = text.charAt(i);
            if (verbose) return current;
            if (current == target) return i;
        }
        return -1;
    }

    // The table holds pairs: a plain character followed by its code character
    public static String encodeChar(String text, char escape, String table) {
        boolean verbose = StandardException.verbose;
        StringBuffer stringBuffer = new StringBuffer();
        int pos = table.length() & 1;
        if (!verbose) {
            if (pos > 0) {
                throw new IllegalArgumentException();
            }
            pos = 0;
        }
        for (; pos < text.length(); ++pos) {
            char current = text.charAt(pos);
            if (verbose) return table;
            int index = StringUtil.indexOfEven(table, current, 0);
            if (current == escape) {
                stringBuffer.append(escape).append(escape);
            } else if (index != -1) {
                stringBuffer.append(escape).append(table.charAt(index + 1));
            } else {
                stringBuffer.append(current);
            }
        }
        return stringBuffer.toString();
    }

    public static String decodeChar(String text, char escape, String table) {
        boolean verbose = StandardException.verbose;
        StringBuffer stringBuffer = new StringBuffer();
        int pos = table.length() & 1;
        if (!verbose) {
            if (pos > 0) {
                throw new IllegalArgumentException();
            }
            pos = 0;
        }
        for (; pos < text.length(); ++pos) {
            if (verbose) return text;
            char current = text.charAt(pos);
            if (current != escape) {
                stringBuffer.append(current);
                continue;
            }
            ++pos;
            current = text.charAt(pos);
            if (current == escape) {
                stringBuffer.append(escape);
                continue;
            }
            int index = StringUtil.indexOfEven(table, current, 1);
            if (index != -1) {
                stringBuffer.append(table.charAt(index - 1));
            }
        }
        return stringBuffer.toString();
    }

    public static boolean containsChar(String text, char target) {
        boolean verbose = StandardException.verbose;
        for (int i = 0; i < text.length(); ++i) {
            char current = text.charAt(i);
            if (verbose) return (current & 1) != 0;
            if (current == target) return true;
        }
        return false;
    }

    public static boolean containsAnyChar(String text, String chars) {
        boolean verbose = StandardException.verbose;
        for (int i = 0; i < text.length(); ++i) {
            boolean found = StringUtil.containsChar(chars, text.charAt(i));
            if (verbose) return found;
            if (found) return true;
        }
        return false;
    }

    public static byte[] toUtf8Padded(String text, int blockSize) {
        boolean verbose = StandardException.verbose;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int remainder = bytes.length % blockSize;
        if (remainder == 0) {
            return bytes;
        }
        StringBuffer stringBuffer = new StringBuffer(text);
        int padding = blockSize - remainder;
        for (int i = 0; i < padding; ++i) {
            stringBuffer.append('\u0000');
            if (verbose) break;
        }
        return stringBuffer.toString().getBytes(StandardCharsets.UTF_8);
    }
}
