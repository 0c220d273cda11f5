/*
 * Holds one PEM block: a type label, a read-only header list and content bytes; generate returns
 * the object itself, so it can go straight to PemWriter.writeObject.
 */
package app.pem;

import org.bouncycastle.util.io.pem.PemGenerationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PemObject implements PemObjectGenerator {
    private static final List EMPTY_HEADERS;
    private String type;
    private List headers;
    private byte[] content;
    public static int state;

    static {
        // One shared empty read-only list backs every object built without headers.
        EMPTY_HEADERS = Collections.unmodifiableList(new ArrayList());
    }

    public PemObject(String type, byte[] content) {
        this(type, EMPTY_HEADERS, content);
    }

    public PemObject(String type, List headers, byte[] content) {
        this.type = type;
        // An unmodifiable view blocks changes through getHeaders, but later changes to the passed
        // list still show; content is kept by reference.
        this.headers = Collections.unmodifiableList(headers);
        this.content = content;
    }

    public String getType() {
        return this.type;
    }

    public List getHeaders() {
        return this.headers;
    }

    public byte[] getContent() {
        return this.content;
    }

    public PemObject generate() throws PemGenerationException {
        return this;
    }
}
