/*
 * Holds a window of bytes inside a backing array, with offset marking the first live byte and size
 * counting live bytes. write appends at offset + size, and when the tail runs out of room it
 * either grows to a power-of-two array or slides the live bytes to index zero. takeStream, skip,
 * readInto and readBytes consume from the front by advancing offset, while writeTo and copyTo read
 * without consuming. compact can shrink the array to fit the live bytes. An array wrapped through
 * the three-argument constructor is marked borrowed, and write refuses it.
 */
package app.io.buffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public class GrowableBuffer {
    /**
     * Only indexes offset through offset + size - 1 hold live data.
     */
    private byte[] buffer;
    private int offset = 0;
    private int size = 0;
    private static final int DEFAULT_CAPACITY = 1024;
    /**
     * Set by the wrapping constructor, which keeps the caller's array as given rather than copying
     * it.
     */
    private boolean borrowed = false;
    /**
     * Exception texts, picked by index in the checks below.
     */
    private static final String[] MESSAGES = {
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode("")
    };

    // Each character is XORed with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 121;
                    break;
                case 1:
                    key = 94;
                    break;
                case 2:
                    key = 118;
                    break;
                case 3:
                    key = 19;
                    break;
                default:
                    key = 2;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    // Smears the highest set bit downwards and adds one; exact powers of two are doubled.
    public static int roundUpPow2(int v) {
        // Example: 100 (0b1100100) smears to 127, then becomes 128; an input of 0 gives 1.
        v |= v >> 1;
        v |= v >> 2;
        v |= v >> 4;
        v |= v >> 8;
        v |= v >> 16;
        v++;
        return v;
    }

    public GrowableBuffer() {
        this(DEFAULT_CAPACITY);
    }

    public GrowableBuffer(int capacity) {
        // With a zero capacity and IoUtil.flag at 0, the shared IoUtil.EMPTY array is used instead
        // of a new one.
        this.buffer = IoUtil.flag == 0 && capacity == 0 ? IoUtil.EMPTY : new byte[capacity];
    }

    public GrowableBuffer(byte[] data, int offset, int length) {
        this.buffer = data;
        this.offset = offset;
        this.size = length;
        this.borrowed = true;
    }

    public int getSize() {
        return size;
    }

    public void write(byte[] src, int srcOff, int len) {
        if (borrowed) {
            throw new IllegalStateException(MESSAGES[4]);
        }
        // Room is measured from index 0, so bytes consumed before offset still take space until
        // the data moves.
        int requiredSize = offset + size + len;
        if (requiredSize > buffer.length) {
            // Growth is sized on live bytes only. Example: length 16, offset 10, size 4, len 5
            // needs 19, but roundUpPow2(9) is 16, so the bytes slide to index 0 instead.
            int newLen = roundUpPow2(size + len);
            if (newLen > buffer.length) {
                byte[] tmp = new byte[newLen];
                System.arraycopy(buffer, offset, tmp, 0, size);
                buffer = tmp;
            } else {
                // System.arraycopy handles this overlapping copy as if through a temporary array.
                System.arraycopy(buffer, offset, buffer, 0, size);
            }
            offset = 0;
        }
        System.arraycopy(src, srcOff, buffer, offset + size, len);
        size += len;
    }

    public void writeTo(OutputStream stream, int byteCount) throws IOException {
        if (byteCount > size) {
            throw new IllegalStateException(MESSAGES[3] + byteCount + MESSAGES[2] + size);
        }
        // Neither offset nor size changes, so these bytes can still be read afterwards.
        stream.write(buffer, offset, byteCount);
    }

    /**
     * Reads len bytes starting srcPos past offset without consuming them.
     */
    public void copyTo(byte[] dst, int dstOff, int len, int srcPos) {
        if (dst.length - dstOff < len) {
            throw new IllegalArgumentException(
                    MESSAGES[8] + dst.length + MESSAGES[6] + len + MESSAGES[7]);
        }
        if (size - srcPos < len) {
            throw new IllegalStateException(MESSAGES[5]);
        }
        System.arraycopy(buffer, offset + srcPos, dst, dstOff, len);
    }

    public ByteArrayInputStream takeStream(int count) {
        // Captured before offset advances, so the copy starts at the old front.
        int startOff = offset;
        if (count > size) {
            throw new IllegalStateException(MESSAGES[1] + count + MESSAGES[0] + size);
        }
        size -= count;
        offset += count;
        return new ByteArrayInputStream(Arrays.copyOfRange(buffer, startOff, startOff + count));
    }

    public void skip(int count) {
        if (count > size) {
            throw new IllegalStateException(MESSAGES[10] + count + MESSAGES[9] + size);
        }
        size -= count;
        offset += count;
    }

    public void readInto(byte[] dst, int dstOff, int len, int srcPos) {
        copyTo(dst, dstOff, len, srcPos);
        // Consumes srcPos + len bytes, so the bytes before srcPos are dropped as well.
        skip(srcPos + len);
    }

    public byte[] readBytes(int len, int srcPos) {
        byte[] dst = new byte[len];
        readInto(dst, 0, len, srcPos);
        return dst;
    }

    public void compact() {
        if (size == 0) {
            // An empty buffer gives up its array for the shared IoUtil.EMPTY.
            buffer = IoUtil.EMPTY;
            offset = 0;
            return;
        }

        // Example: size 100 in a 1024-byte array gives 128, so the data moves to a new array at
        // offset 0; otherwise nothing moves.
        int newLen = roundUpPow2(size);
        if (newLen < buffer.length) {
            byte[] tmp = new byte[newLen];
            System.arraycopy(buffer, offset, tmp, 0, size);
            buffer = tmp;
            offset = 0;
        }
    }
}
