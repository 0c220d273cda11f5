/*
 * Writes longs and length-prefixed byte blocks to a stream and reads them back through the JDK's
 * data streams, which use big-endian order, so reads must come in the order the writes were made.
 */
package app.io.buffer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Reads and writes longs and length-prefixed byte blocks. */
final class IoUtil {
    static int flag;
    static final byte[] EMPTY = new byte[0];

    private IoUtil() {
    }

    static void writeLong(long value, OutputStream os) throws IOException {
        new DataOutputStream(os).writeLong(value);
    }

    static void writeBytes(byte[] data, OutputStream os) throws IOException {
        DataOutputStream out = new DataOutputStream(os);
        out.writeInt(data.length);
        out.write(data);
    }

    static long readLong(InputStream is) throws IOException {
        return new DataInputStream(is).readLong();
    }

    static byte[] readBytes(InputStream is) throws IOException {
        DataInputStream in = new DataInputStream(is);
        // The int prefix sizes the array and readFully waits for all of it; e.g. prefix 3 then
        // three bytes gives a three-byte array, and an early end of stream throws EOFException.
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return data;
    }
}
