/*
 * Catalogue of UtilException templates for utility failures such as I/O, parsing and trust setup.
 * Each template takes its text from Messages using a key decoded from the messages table, and its
 * code from StandardException's counter in the order of the second static block. Callers throw
 * copies made with the public constructors, so codes match the templates.
 */
package com.torvizo.util;

import com.torvizo.util.resources.Messages;

public class UtilException extends StandardException {

    /**
     * Copies the template's message, audit message and code without a cause.
     */
    public UtilException(UtilException parent) {
        super(parent);
    }

    /**
     * Wraps a lower-level throwable while keeping the template's code, as DynamicSSLSocketFactory
     * does when it maps setup failures.
     */
    public UtilException(UtilException parent, Throwable child) {
        super(parent, child);
    }
    
    /**
     * Uses one resource key for both the user message and the audit message.
     */
    private UtilException(String message) {
        super(Messages.getString(message));
    }

    /**
     * Looks up the user message and the audit message through separate resource keys.
     */
    protected UtilException(String message, String auditMessage) {
        super(Messages.getString(message), Messages.getString(auditMessage));
    }

    public final static UtilException INIT_FAILED;
    public final static UtilException SEND_FAILED;
    public final static UtilException RECEIVE_FAILED;
    public final static UtilException PARSE_FAILED;
    public final static UtilException ENCODE_FAILED;
    public final static UtilException TRUST_SETUP_FAILED;
    public final static UtilException DECODE_FAILED;

    public final static UtilException TIMEOUT;
    public final static UtilException INVALID_RESPONSE;

    public final static UtilException INVALID_KEY;
    public final static UtilException INVALID_HEADER;

    public final static UtilException CLOSE_FAILED;
    public final static UtilException READ_FAILED;
	public final static UtilException WRITE_FAILED;
	public final static UtilException AUTH_FAILED;
	public final static UtilException KEYSTORE_FAILED;
	public final static UtilException KEY_MANAGEMENT_FAILED;
	public final static UtilException UNKNOWN_HOST;
	public final static UtilException CONNECTION_FAILED;
	public final static UtilException INVALID_LENGTH;

    // strings are stored XOR-masked with a five-character key
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 83;
                    break;
                case 1:
                    key = 45;
                    break;
                case 2:
                    key = 45;
                    break;
                case 3:
                    key = 82;
                    break;
                default:
                    key = 9;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Holds 20 keys, and the static block below uses each index exactly once.
     */
    private final static String[] messages;
    static {
        String[] result = new String[20];
        result[0] = decode("");
        result[1] = decode("");
        result[2] = decode("");
        result[3] = decode("");
        result[4] = decode("");
        result[5] = decode("");
        result[6] = decode("");
        result[7] = decode("");
        result[8] = decode("");
        result[9] = decode("");
        result[10] = decode("");
        result[11] = decode("");
        result[12] = decode("");
        result[13] = decode("");
        result[14] = decode("");
        result[15] = decode("");
        result[16] = decode("");
        result[17] = decode("");
        result[18] = decode("");
        result[19] = decode("");
        messages = result;
    }
    static {
        // Codes follow the order of these lines, not the array indices: if no other template takes
        // a code first, INIT_FAILED gets 4200, SEND_FAILED 4201 and INVALID_LENGTH 4219. Inserting
        // or reordering a line shifts every later code, which changes what equals and hasCode
        // match.
        INIT_FAILED = new UtilException(messages[0]);
        SEND_FAILED = new UtilException(messages[6]);
        RECEIVE_FAILED = new UtilException(messages[14]);
        PARSE_FAILED = new UtilException(messages[1]);
        ENCODE_FAILED = new UtilException(messages[16]);
        TRUST_SETUP_FAILED = new UtilException(messages[12]);
        DECODE_FAILED = new UtilException(messages[8]);
        TIMEOUT = new UtilException(messages[3]);
        INVALID_RESPONSE = new UtilException(messages[17]);
        INVALID_KEY = new UtilException(messages[10]);
        INVALID_HEADER = new UtilException(messages[11]);
        CLOSE_FAILED = new UtilException(messages[5]);
        READ_FAILED = new UtilException(messages[15]);
        WRITE_FAILED = new UtilException(messages[7]);
        AUTH_FAILED = new UtilException(messages[2]);
        KEYSTORE_FAILED = new UtilException(messages[18]);
        KEY_MANAGEMENT_FAILED = new UtilException(messages[9]);
        UNKNOWN_HOST = new UtilException(messages[4]);
        CONNECTION_FAILED = new UtilException(messages[13]);
        INVALID_LENGTH = new UtilException(messages[19]);
    }
}
