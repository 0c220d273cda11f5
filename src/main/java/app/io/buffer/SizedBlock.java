/*
 * Serializes a long followed by a byte array through IoUtil helpers, and readFrom rebuilds a block
 * by reading them back in that order.
 */
package app.io.buffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SizedBlock {
    protected long value;
    protected byte[] data;

    public SizedBlock(long value, byte[] data) {
        this.value = value;
        this.data = data;
    }

    public long getValue() {
        return value;
    }

    public byte[] getData() {
        return data;
    }

    public void writeTo(OutputStream os) throws IOException {
        IoUtil.writeLong(value, os);
        IoUtil.writeBytes(data, os);
    }

    /**
     * Must read the long before the bytes to mirror the order writeTo writes them.
     */
    public static SizedBlock readFrom(InputStream is) throws IOException {
        long value = IoUtil.readLong(is);
        byte[] data = IoUtil.readBytes(is);
        return new SizedBlock(value, data);
    }
}
