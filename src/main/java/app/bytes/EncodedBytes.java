package app.bytes;

import app.crypto.util.encoders.Base64Decoder;

public class EncodedBytes extends Bytes {
    public EncodedBytes(byte[] data) {
        super(data);
    }

    public EncodedBytes(int limit, byte[] data) {
        super(Framing.frame(limit, data));
    }

    public EncodedBytes(String value) {
        this(Base64Decoder.decode(value));
    }

    public EncodedBytes(int limit, String value) {
        super(Framing.frame(limit, Base64Decoder.decode(value)));
    }
}
