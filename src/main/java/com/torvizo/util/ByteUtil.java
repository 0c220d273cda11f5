package com.torvizo.util;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.zip.CRC32;

import org.bouncycastle.util.encoders.Base64;

/**
 * Byte array helpers. Every (byte[], int, int) form takes an offset and a length.
 */
public final class ByteUtil {
    private ByteUtil() {
    }

    /** Reads the bytes as an unsigned big-endian number. */
    public static long toLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /** The low four bytes of the value, big-endian. */
    public static byte[] toBytes(long value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** Reads hexadecimal text such as StringUtil.toHex writes. */
    public static byte[] toBytes(String hex) throws UtilException {
        return fromHex(hex);
    }

    public static byte[] fromHex(String hex) throws UtilException {
        if (hex.length() % 2 != 0) {
            throw new UtilException(UtilException.DECODE_FAILED);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new UtilException(UtilException.DECODE_FAILED);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    public static byte[] reverse(byte[] bytes) {
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = bytes[bytes.length - 1 - i];
        }
        return result;
    }

    public static byte[] subArray(byte[] bytes, int offset, int length) {
        return Arrays.copyOfRange(bytes, offset, offset + length);
    }

    /** As subArray, refusing a range outside the array. */
    public static byte[] range(byte[] bytes, int offset, int length) throws UtilException {
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new UtilException(UtilException.INVALID_LENGTH);
        }
        return subArray(bytes, offset, length);
    }

    public static byte[] slice(byte[] bytes, int offset, int length) throws UtilException {
        return range(bytes, offset, length);
    }

    public static byte[] skip(byte[] bytes, int count) {
        return subArray(bytes, count, bytes.length - count);
    }

    public static byte[] concat(byte[][] parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    public static long checksumOf(byte[] bytes) {
        CRC32 crc = new CRC32();
        crc.update(bytes);
        return crc.getValue();
    }

    public static byte[] copyOf(byte[] bytes) {
        return bytes.clone();
    }

    /** A copy of the bytes. */
    public static byte[] convertBytes(byte[] bytes) {
        return copyOf(bytes);
    }

    /** The bytes in reverse order; applied twice it gives the input back. */
    public static byte[] transformBytes(byte[] bytes) {
        return reverse(bytes);
    }

    /** The bytes as Base64 text. */
    public static byte[] encodeBytes(byte[] bytes) {
        return Base64.encode(bytes);
    }
}
