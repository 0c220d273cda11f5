package app.bytes;

/** Bounds a byte block to a size limit. */
final class Framing {
    private Framing() {
    }

    static byte[] frame(int limit, byte[] data) {
        if (data.length > limit) {
            throw new IllegalArgumentException("data longer than " + limit + " bytes");
        }
        return data;
    }
}
