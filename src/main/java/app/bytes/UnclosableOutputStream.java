/*
 * Wraps an output stream so writes pass through but closing is refused: close throws a
 * RuntimeException and leaves the wrapped stream open and unflushed by this wrapper.
 */
package app.bytes;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UnclosableOutputStream extends FilterOutputStream {
    private static final String message;

    static {
        // The exception message is built once at class load by XORing each character with one of
        // five keys chosen by its index mod 5, then interned.
        String string = "";
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            int m = i % 5;
            switch (m) {
                case 0: {
                    c ^= 0x7f;
                    break;
                } case 1: {
                    c ^= 0x0c;
                    break;
                } case 2: {
                    c ^= 0x35;
                    break;
                } case 3: {
                    c ^= 0x6e;
                    break;
                } default: {
                    c ^= 0x02;
                }
            }
            chars[i] = c;
        }
        string = new String(chars);
        string = string.intern();
        message = string;
    }

    public UnclosableOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void close() {
        throw new RuntimeException(UnclosableOutputStream.message);
    }

    /**
     * Forwards the whole range in one call instead of FilterOutputStream's default of writing byte
     * by byte.
     */
    @Override
    public void write(byte[] ba, int off, int len) throws IOException {
        this.out.write(ba, off, len);
    }
}
