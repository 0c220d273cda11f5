/*
 * Writes PEM blocks to a buffered character stream: writeObject gets a PemObject from a generator,
 * then emits a begin line, optional header lines and a blank line, the Base64 content in lines of
 * at most 64 characters, and an end line. Marker and separator text comes from a static table
 * built at class load. estimateLength predicts the output size from the same pieces, using the
 * separator length measured in the constructor. Both read the shared PemObject.state once at entry
 * and take their full path when it is 0.
 */
package app.pem;

import runtime.flow.control.DebugFlags;
import org.bouncycastle.util.Strings;
import org.bouncycastle.util.encoders.Base64;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

public class PemWriter extends BufferedWriter {
    /**
     * Maximum Base64 characters per body line; also sizes lineBuffer and the line count in
     * estimateLength.
     */
    private static final int chunkSize = 64;
    /**
     * Index 0 is counted as the header separator in estimateLength and index 1 is written as it; 5
     * and 4 go before and after the type on the begin line, 2 and 3 on the end line.
     */
    private static final String[] strings;

    static {
        // Each of the six passes XORs every character with a key picked by its index mod 5 from
        // the same five-value cycle, interns the result and fills string1 to string6 in turn.
        String string = "";
        char[] chars = string.toCharArray();
        String string1;
        String string2;
        String string3;
        String string4;
        String string5;
        String string6;
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            int m = i % 5;
            switch (m) {
                case 0: {
                    c ^= 0x2b;
                    break;
                } case 1: {
                    c ^= 0x6e;
                    break;
                } case 2: {
                    c ^= 0x16;
                    break;
                } case 3: {
                    c ^= 0x48;
                    break;
                } default: {
                    c ^= 0x64;
                }
            }
            chars[i] = c;
        }
        string = new String(chars);
        string = string.intern();
        string1 = string;
        string = "";
        chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            int m = i % 5;
            switch (m) {
                case 0: {
                    c ^= 0x2b;
                    break;
                } case 1: {
                    c ^= 0x6e;
                    break;
                } case 2: {
                    c ^= 0x16;
                    break;
                } case 3: {
                    c ^= 0x48;
                    break;
                } default: {
                    c ^= 0x64;
                }
            }
            chars[i] = c;
        }
        string = new String(chars);
        string = string.intern();
        string2 = string;
        string = "";
        chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            int m = i % 5;
            switch (m) {
                case 0: {
                    c ^= 0x2b;
                    break;
                } case 1: {
                    c ^= 0x6e;
                    break;
                } case 2: {
                    c ^= 0x16;
                    break;
                } case 3: {
                    c ^= 0x48;
                    break;
                } default: {
                    c ^= 0x64;
                }
            }
            chars[i] = c;
        }
        string = new String(chars);
        string = string.intern();
        string3 = string;
        string = "";
        chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            int m = i % 5;
            switch (m) {
                case 0: {
                    c ^= 0x2b;
                    break;
                } case 1: {
                    c ^= 0x6e;
                    break;
                } case 2: {
                    c ^= 0x16;
                    break;
                } case 3: {
                    c ^= 0x48;
                    break;
                } default: {
                    c ^= 0x64;
                }
            }
            chars[i] = c;
        }
        string = new String(chars);
        string = string.intern();
        string4 = string;
        string = "";
        chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            int m = i % 5;
            switch (m) {
                case 0: {
                    c ^= 0x2b;
                    break;
                } case 1: {
                    c ^= 0x6e;
                    break;
                } case 2: {
                    c ^= 0x16;
                    break;
                } case 3: {
                    c ^= 0x48;
                    break;
                } default: {
                    c ^= 0x64;
                }
            }
            chars[i] = c;
        }
        string = new String(chars);
        string = string.intern();
        string5 = string;
        string = "";
        chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            int m = i % 5;
            switch (m) {
                case 0: {
                    c ^= 0x2b;
                    break;
                } case 1: {
                    c ^= 0x6e;
                    break;
                } case 2: {
                    c ^= 0x16;
                    break;
                } case 3: {
                    c ^= 0x48;
                    break;
                } default: {
                    c ^= 0x64;
                }
            }
            chars[i] = c;
        }
        string = new String(chars);
        string = string.intern();
        string6 = string;
        // This order fixes the indices used by writeBegin, writeEnd, writeObject and
        // estimateLength.
        strings = new String[]{string1, string2, string3, string4, string5, string6};
    }

    private final int newLineLength;
    /**
     * Per-writer buffer of chunkSize characters, refilled for each Base64 line.
     */
    private char[] lineBuffer;

    {
        lineBuffer = new char[chunkSize];
    }

    public PemWriter(Writer writer) {
        super(writer);
        // Measured once here because estimateLength adds it for every begin, end, header, blank
        // and body line.
        String nl = Strings.lineSeparator();
        // Falls back to a two-character separator
        if (PemObject.state == 0) {
            if (nl == null) {
                newLineLength = 2;
            } else {
                newLineLength = nl.length();
            }
        } else {
            newLineLength = 2;
        }
    }


    /**
     * Sums the begin and end lines, each header line with its separator, the blank line after the
     * headers, and the body with one separator per 64-character line; type "CERTIFICATE", no
     * headers, 100 bytes and a one-character separator give 2 * (11 + 10 + 1) + 10 = 54 plus 136 +
     * 3 = 193.
     */
    public int estimateLength(PemObject pemObject) {
        int state = PemObject.state;

        // begin and end lines around the type
        int len = 2 * (pemObject.getType().length() + 10 + newLineLength) + 6 + 4;

        boolean noHeaders = pemObject.getHeaders().isEmpty();
        int encodedLength = noHeaders ? 1 : 0;
        if (state == 0) {
            if (!noHeaders) {
                Iterator it = pemObject.getHeaders().iterator();
                while (it.hasNext()) {
                    PemHeader hdr = (PemHeader) it.next();
                    len += hdr.getName().length() + strings[0].length() + hdr.getValue().length() + newLineLength;
                }
                // One more separator for the blank line that writeObject writes after the headers.
                len += newLineLength;
            }

            // Rounds up to whole four-character Base64 groups: 100 bytes give 102 / 3 * 4 = 136.
            encodedLength = (pemObject.getContent().length + 2) / 3 * 4;
        }

        // Ceiling division counts body lines: (136 + 63) / 64 = 3.
        len += encodedLength + ((encodedLength + chunkSize - 1) / chunkSize) * newLineLength;

        return len;
    }

    /**
     * The object is generated before any output, so a PemGenerationException leaves the stream
     * untouched.
     */
    public void writeObject(PemObjectGenerator objGen) throws IOException {
        int state = PemObject.state;
        PemObject obj = objGen.generate();

        this.writeBegin(obj.getType());

        if (state == 0) {
            // Each header becomes a name, separator and value line, and a blank line parts the
            // headers from the Base64 body.
            if (!obj.getHeaders().isEmpty()) {
                Iterator headers = obj.getHeaders().iterator();

                while (headers.hasNext()) {
                    PemHeader header = (PemHeader) headers.next();
                    this.write(header.getName());
                    this.write(strings[1]);
                    this.write(header.getValue());
                    this.newLine();
                }

                this.newLine();
            }
            this.writeBase64(obj.getContent());
            this.writeEnd(obj.getType());
        }

        // When DebugFlags.enabled is set, the shared state moves past the value read at entry,
        // which later writes and PemHeader comparisons then see.
        if (DebugFlags.enabled) {
            PemObject.state = state + 1;
        }
    }

    /**
     * Encodes the whole content first, then copies up to 64 encoded bytes at a time into
     * lineBuffer as characters, writing each chunk as its own line; 136 bytes give lines of 64, 64
     * and 8.
     */
    private void writeBase64(byte[] raw) throws IOException {
        int state = PemObject.state;
        byte[] enc = Base64.encode(raw);
        int index = 0;

        while (index < enc.length) {
            if (state != 0) {
                return;
            }
            int bufSize = 0;
            while (bufSize != this.lineBuffer.length && index + bufSize < enc.length) {
                this.lineBuffer[bufSize] = (char) enc[index + bufSize];
                ++bufSize;
            }

            this.write(this.lineBuffer, 0, bufSize);
            this.newLine();
            // Stepping by the full buffer length is exact for full lines and carries index past
            // the end after the shorter last line, which ends the loop.
            index += this.lineBuffer.length;
        }

    }

    private void writeBegin(String type) throws IOException {
        this.write(strings[5] + type + strings[4]);
        this.newLine();
    }

    /**
     * Must get the same type as writeBegin so that the end line matches the block's begin line.
     */
    private void writeEnd(String type) throws IOException {
        this.write(strings[2] + type + strings[3]);
        this.newLine();
    }
}
