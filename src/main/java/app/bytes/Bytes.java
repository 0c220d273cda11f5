/*
 * Base class holding a byte array, plus a global static flag.
 */
package app.bytes;

public class Bytes {
    byte[] data;
    public static int flag;
    Bytes(byte[] data) {
        this.data = data;
    }
}
