/*
 * Wraps a byte array as Bytes with no decoding or framing.
 */
package app.bytes;

public class RawBytes extends Bytes {
    public RawBytes(byte[] data) {
        super(data);
    }
}
