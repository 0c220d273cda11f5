/*
 * Builds Bytes from raw bytes or Bouncy Castle Base64 text; the constructors that take a limit
 * first pass the bytes through Framing.frame.
 */
package app.bytes;

import org.bouncycastle.util.encoders.Base64;

public class EncodedBytes extends Bytes {
    public EncodedBytes(byte[] data) {
        super(data);
    }

    public EncodedBytes(int limit, byte[] data) {
        super(Framing.frame(limit, data));
    }

    public EncodedBytes(String value) {
        this(Base64.decode(value));
    }

    public EncodedBytes(int limit, String value) {
        super(Framing.frame(limit, Base64.decode(value)));
    }
}
