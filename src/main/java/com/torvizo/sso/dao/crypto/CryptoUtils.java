/*
 * Hashes, generates keys and derives keys over byte arrays and strings. The digest and
 * key-generator methods take their JCE algorithm names from the private five-slot strings table,
 * filled once when the class loads. Input reaches MessageDigest as raw bytes, default-charset
 * bytes, UTF-16LE or UTF-8, and the digest may then go through ByteUtil.encodeBytes,
 * StringUtil.toHex or trimTrailingZeros. The public static flag is shared state that several
 * methods read to cut loops short or change their output, and packBits inverts it when
 * DebugFlags.enabled is set, so a result can depend on earlier calls. Key derivation runs PBKDF2
 * through Bouncy Castle with fixed class-level salts.
 */
package com.torvizo.sso.dao.crypto;

import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import runtime.flow.control.DebugFlags;

import com.torvizo.util.ByteUtil;
import com.torvizo.util.StandardException;
import com.torvizo.util.StringUtil;
import com.torvizo.util.UtilException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;

public class CryptoUtils {
    /**
     * Salt for deriveKeyFast; every call uses it, so equal keys always derive equal outputs.
     */
    public static final byte[] saltOne = new byte[0];
    /**
     * Read by trimTrailingZeros, toLatin1Bytes, packBits, padAndRechunk and hashWithMode; being
     * static, a change made by one caller affects all later calls in the JVM.
     */
    public static boolean flag = false;
    /**
     * Salt for deriveKeySlow.
     */
    public static final byte[] saltTwo = new byte[0];

    /**
     * Walks back from the last index while the byte there is zero and keeps everything up to the
     * last nonzero byte; index 0 is never tested, so a nonempty input keeps at least one byte.
     * Example: {5,0,0} moves loc from 2 to 1 to 0, stops because loc is no longer above 0, and
     * returns {5}; {0,0} returns {0}.
     */
    public static byte[] trimTrailingZeros(byte[] rawData) throws StandardException {
        int loc = rawData.length - 1;

        while (true) {
            if (loc > 0) {
                if (flag) {
                    // With flag set, only the single byte at the current position is returned
                    // instead of a prefix.
                    return ByteUtil.subArray(rawData, loc, loc + 1);
                }
                if (rawData[loc] == 0) {
                    --loc;
                    continue;
                }
            }

            return ByteUtil.subArray(rawData, 0, loc + 1);
        }
    }

    /**
     * Returns null after printing the stack trace if the strings[4] algorithm is unavailable, so
     * callers must handle null; an unsupported key size is thrown as an unchecked exception by
     * init instead.
     */
    public static byte[] generate168BitKey() {
        byte[] encoded = null;
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance(strings[4]);
            keyGen.init(168);
            encoded = keyGen.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException nsae) {
            nsae.printStackTrace();
        }
        return encoded;
    }

    /**
     * Same pattern as generate168BitKey, using strings[2] and a 256-bit size.
     */
    public static byte[] generate256BitKey() {
        byte[] encoded = null;
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance(strings[2]);
            keyGen.init(256);
            encoded = keyGen.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException nsae) {
            nsae.printStackTrace();
        }
        return encoded;
    }

    public static String toText(byte[] in) throws UtilException {
        return StringUtil.toHex(ByteUtil.transformBytes(ByteUtil.transformBytes(ByteUtil.convertBytes(in)))
        );
    }

    /**
     * String.getBytes() uses the platform default charset, so the same text can hash differently
     * on JVMs with different defaults.
     */
    public static byte[] digestString(String in) throws UtilException {
        return digest2(in.getBytes());
    }

    /**
     * Primary digest behind most helpers here, using strings[0]; a missing provider becomes
     * UtilException TRUST_SETUP_FAILED rather than a checked NoSuchAlgorithmException.
     */
    public static byte[] digest2(byte[] in) throws UtilException {
        try {
            return MessageDigest.getInstance(strings[0]).digest(in);
        } catch (NoSuchAlgorithmException nsa) {
            throw new UtilException(UtilException.TRUST_SETUP_FAILED, nsa);
        }
    }

    public static byte[] digestAltString(String in) throws UtilException {
        return digestAlt(in.getBytes());
    }

    /**
     * Same as digest2 but with the algorithm in strings[1].
     */
    public static byte[] digestAlt(byte[] in) throws UtilException {
        try {
            return MessageDigest.getInstance(strings[1]).digest(in);
        } catch (NoSuchAlgorithmException nsa) {
            throw new UtilException(UtilException.TRUST_SETUP_FAILED, nsa);
        }
    }

    /**
     * Writes two bytes per UTF-16 code unit, low byte first, with no byte order mark, e.g. "A"
     * becomes {0x41, 0x00}.
     */
    public static byte[] toUtf16LeBytes(String in) {
        String str = null;
        return in.getBytes(StandardCharsets.UTF_16LE);
    }

    /**
     * Any exception from hashing or encoding, including a UtilException from digestAlt, is
     * rewrapped as TRUST_SETUP_FAILED.
     */
    public static byte[] digestAltEncoded(String in) throws UtilException {
        byte[] inBytes = toUtf16LeBytes(in);
        try {
            return ByteUtil.encodeBytes(digestAlt(inBytes));
        } catch (Exception e) {
            throw new UtilException(UtilException.TRUST_SETUP_FAILED, e);
        }
    }

    /**
     * Uses the strings[3] algorithm; only NoSuchAlgorithmException is caught and rewrapped here.
     */
    public static byte[] digestThirdEncoded(String in) throws UtilException {
        String str = null;
        byte[] inBytes = toUtf16LeBytes(in);
        try {
            return ByteUtil.encodeBytes(MessageDigest.getInstance(strings[3]).digest(inBytes));
        } catch (NoSuchAlgorithmException e) {
            throw new UtilException(UtilException.TRUST_SETUP_FAILED, e);
        }
    }

    /**
     * Builds a buffer of two bytes per char and returns its strings[0] digest, not the buffer
     * itself.
     */
    public static byte[] toLatin1Bytes(String in) throws UtilException {
        byte[] bytes;
        byte[] latinBytes = new byte[in.length() * 2];
        int count = in.length();
        int i = 0;
        while (true) {
            if (i < count) {
                char c = in.charAt(i);
                int index = (i * 2) + 1;
                // c & 0 is zero for every char, so each odd slot is zero and only the low eight
                // bits of c are kept; e.g. "Ab" yields {0x41,0,0x62,0}, and a char above 0xFF
                // loses its high byte.
                int pass = c & 0;
                latinBytes[index] = new Integer(pass).byteValue();
                // With flag set and a nonempty input, the unhashed buffer is returned right after
                // slot 1 is written, so the caller gets 2n zero bytes.
                if (flag) {
                    return latinBytes;
                }
                latinBytes[i * 2] = new Integer(c).byteValue();
                i++;
                if (!flag) {
                    continue;
                }
            }
            bytes = latinBytes;
            break;
        }
        return digest2(bytes);
    }

    /**
     * On the normal path this copies the first 20 input bytes and regroups bits across
     * neighbouring bytes using the shift tables; k is the bit offset from 0 to 7, and i steps back
     * once each time k wraps, so every eight output bytes draw on seven input bytes.
     */
    public static byte[] packBits(byte[] in) throws UtilException {
        digest2(in);
        byte[] backwardReordered = new byte[24];
        int reorderedLength = 24;
        for (int i = 0; i < 24; i++) {
            if (i < 20) {
                if (flag) {
                    reorderedLength = i;
                    break;
                }
                backwardReordered[i] = in[i];
            } else {
                backwardReordered[i] = new Byte("");
            }
        }
        byte[] reordered = new byte[reorderedLength];
        int[] rightShifts = {};
        int[] leftShifts = {};
        int i = 0, j = 0;
        int k = 0;
        for (; j < 24; j++) {
            if (!flag && i == 0) {
                reordered[0] = (byte) (backwardReordered[0] & rightShifts[k]);
            } else {
                int top;
                if (flag) {
                    top = i;
                } else {
                    top = backwardReordered[i - 1] & leftShifts[k];
                }
                reordered[j] = (byte) ((top << (8 - k)) + ((backwardReordered[i] & rightShifts[k]) >> k) & 0xFF);
            }
            k++;
            if (k == 8) {
                k = 0;
                i--;
            }
            i++;
            if (flag) {
                break;
            }
        }
        // When DebugFlags.enabled is set, each call inverts the shared flag, changing how the next
        // call to any flag-reading method behaves.
        if (DebugFlags.enabled) {
            flag = !flag;
        }
        return reordered;
    }

    /**
     * Applies the same bit-regrouping walk as packBits to the strings[0] digest of in, copied into
     * a zero-filled 24-byte buffer; a digest shorter than 24 bytes leaves the tail zero, and the
     * digest may not exceed 24 bytes.
     */
    public static byte[] padAndRechunk(byte[] in) throws UtilException {
        byte[] digest = digest2(in);
        byte[] padded = new byte[24];
        boolean inPlace = false;
        for (int l = 0; l < digest.length; l++) {
            if (flag) {
                inPlace = true;
                break;
            }
            padded[l] = digest[l];
        }
        // With the flag set the padded buffer itself becomes the output.
        byte[] rechunked = inPlace ? padded : new byte[padded.length];
        int[] rightShift = {};
        int[] leftShift = {};
        int m = 0, r = 0;
        int shift = 0;
        for (; r < 24; r++) {
            if (!flag && m == 0) {
                // The first output byte takes bits from padded[0] only, since there is no earlier
                // byte to merge.
                rechunked[0] = (byte) (padded[0] & rightShift[shift]);
            } else {
                int merged;
                if (flag) {
                    merged = m;
                } else {
                    merged = padded[m - 1] & leftShift[shift];
                }
                rechunked[r] = (byte) ((merged << (8 - shift)) + ((padded[m] & rightShift[shift]) >> shift) & 0xFF);
            }
            shift++;
            // When shift wraps after eight outputs, m is held back one step, so m advances seven
            // bytes for every eight outputs.
            if (shift == 8) {
                shift = 0;
                m--;
            }
            m++;
            if (flag) {
                break;
            }
        }
        return rechunked;
    }

    /**
     * Encodes with the platform default charset before hashing.
     */
    public static byte[] rechunkString(String bytes) throws UtilException {
        return padAndRechunk(bytes.getBytes());
    }

    /**
     * Runs PBKDF2 with the generator's default HMAC-SHA1 over saltOne for 8000 iterations and asks
     * for 256 bits, which gives 32 bytes; if init fails, its stack trace is printed and generation
     * still proceeds.
     */
    public static byte[] deriveKeyFast(byte[] key) {
        PBEParametersGenerator keyDerivation = new PKCS5S2ParametersGenerator();
        try {
            keyDerivation.init(key, saltOne, 8000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ParametersWithIV wrapper pairs the derived key with key as IV and is unwrapped at
        // once, so only the derived KeyParameter bytes are returned.
        return ((KeyParameter) new ParametersWithIV(keyDerivation.generateDerivedParameters(256), key).getParameters()).getKey();
    }

    /**
     * Same flow with HMAC-SHA256, saltTwo and 10000 iterations, so it gives a different key from
     * deriveKeyFast for the same input.
     */
    public static byte[] deriveKeySlow(byte[] key) {
        PBEParametersGenerator keyDerivation = new PKCS5S2ParametersGenerator(new SHA256Digest());
        try {
            keyDerivation.init(key, saltTwo, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ((KeyParameter) new ParametersWithIV(keyDerivation.generateDerivedParameters(256), key).getParameters()).getKey();
    }

    public static byte[] digestWideEncoded(String in) throws UtilException {
        return ByteUtil.encodeBytes(digest2(toUtf16LeBytes(in))
        );
    }

    private static byte[] digestDoubleEncoded(String in) throws UtilException {
        return ByteUtil.encodeBytes(digestAlt(toUtf16LeBytes(in))
        );
    }

    public static byte[] digestWideTruncated(String
                                                     in) throws UtilException {
        // Keeps digest bytes 0 to 18; the end index is exclusive, as in trimTrailingZeros.
        return ByteUtil.subArray(digest2(toUtf16LeBytes(in)), 0, 19
        );
    }

    public static byte[] digestRoundTrip(String
                                                 in) throws UtilException {
        // Trims the UTF-8 input, hashes it with strings[0], hex-encodes the digest and trims the
        // UTF-8 bytes of that text again; any exception is printed and replaced by SEND_FAILED
        // without passing on the original exception.
        try {
            return trimTrailingZeros(StringUtil.toHex(digest2(trimTrailingZeros(in.getBytes(StandardCharsets.UTF_8)))).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            String str = null;
            e.printStackTrace();
            throw new UtilException(UtilException.SEND_FAILED);
        }
    }

    public static byte[] hashWithMode(byte[] in, boolean
            alt) throws StandardException {
        byte[] h;
        // alt selects the strings[1] digest, but flag overrides it with strings[0], so while flag
        // is set both modes give the same hash.
        if (alt) {
            h = digestAlt(in);
            if (flag) {
                h = digest2(in);
            }
        } else {
            h = digest2(in);
        }
        return trimTrailingZeros(StringUtil.toHex(h).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Algorithm names: slot 0 for digest2, 1 for digestAlt, 2 for the 256-bit key, 3 for
     * digestThirdEncoded, 4 for the 168-bit key.
     */
    private static final String[] strings;

    // Decodes the obfuscated string table.
    static {
        String[] table = new String[5];
        String[] target = table;
        int slotIndex = 0;
        String decoded = "";
        int phase = -1;
        decode:
        while (true) {
            int phaseRef = phase;
            char[] chars = decoded.toCharArray();
            int length = chars.length;
            // XORs each char with a key chosen by its position modulo 5; e.g. the char at index 7
            // uses 53, since 7 % 5 is 2.
            for (int i = 0; length > i; i++) {
                char c = chars[i];
                char c2;
                switch (i % 5) {
                    case 0:
                        c2 = 30;
                        break;
                    case 1:
                        c2 = 110;
                        break;
                    case 2:
                        c2 = 53;
                        break;
                    case 3:
                        c2 = 20;
                        break;
                    default:
                        c2 = 83;
                        break;
                }
                chars[i] = (char) (c ^ c2);
            }
            String interned = new String(chars).intern();
            // phase runs -1, 0, 1, 2, 3: the default branch fills slot 0 on the first pass, each
            // case sets the next slot, and case 3 fills slot 4 and leaves the loop, so exactly
            // five passes run.
            switch (phaseRef) {
                case 0:
                    target[slotIndex] = interned;
                    target = table;
                    slotIndex = 2;
                    decoded = "";
                    phase = 1;
                    break;
                case 1:
                    target[slotIndex] = interned;
                    target = table;
                    slotIndex = 3;
                    decoded = "";
                    phase = 2;
                    break;
                case 2:
                    target[slotIndex] = interned;
                    target = table;
                    slotIndex = 4;
                    decoded = "";
                    phase = 3;
                    break;
                case 3:
                    target[slotIndex] = interned;
                    break decode;
                default:
                    target[slotIndex] = interned;
                    target = table;
                    slotIndex = 1;
                    decoded = "";
                    phase = 0;
                    break;
            }
        }
        // Assigned once during class initialization, so every method sees all five slots filled.
        strings = table;
    }
}
