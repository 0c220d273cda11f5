/*
 * Exception type identified by an integer code instead of by subclass. Template instances are made
 * once through the protected constructors, each taking the next code from a static counter; the
 * public constructors copy a template's message, audit message and code, optionally formatting the
 * text with MessageFormat arguments or attaching a cause. Because copies share their template's
 * code, equals and hasCode compare codes to tell whether a thrown exception came from a given
 * template.
 */
package com.torvizo.util;

import com.torvizo.util.resources.Messages;

import java.text.MessageFormat;
import java.util.List;

public class StandardException extends Exception {

    /**
     * Both texts go through MessageFormat with the same arguments; for example, a template "Read
     * {0} failed" with arguments {"cfg"} yields "Read cfg failed". The code is copied, so the
     * result equals its template.
     */
    public StandardException(StandardException parent, Object[] messageArgs) {
        super();
        this.message = MessageFormat.format(parent.message, messageArgs);
        this.auditMessage = MessageFormat.format(parent.auditMessage, messageArgs);
        this.code = parent.code;
    }

    public StandardException(StandardException parent, Object[] messageArgs, Throwable t) {
        super();
        this.message = MessageFormat.format(parent.message, messageArgs);
        this.auditMessage = MessageFormat.format(parent.auditMessage, messageArgs);
        this.code = parent.code;
        try {
        	// Reuses the cause's stack trace as this exception's own; the NoSuchMethodError
        	// handler lets this run on runtimes lacking setStackTrace.
        	setStackTrace(t.getStackTrace());
        } catch (NoSuchMethodError nsme) {
        	// ignored
        }
        // The cause is kept in a local field rather than passed to Throwable, which is why
        // getCause falls back to this field.
        this.cause = t;
    }

    public StandardException(StandardException parent) {
        super();
        this.message = parent.message;
        this.auditMessage = parent.auditMessage;
        this.code = parent.code;
    }

    /**
     * Keeps the template's text unformatted and records the child in details: its message, the
     * strings[1] separator and its toString when a message exists, otherwise toString alone.
     */
    public StandardException(StandardException parent, Throwable child) {
        super();
        boolean v = verbose;
        this.message = parent.message;
        this.auditMessage = parent.auditMessage;
        String childMessage = child.getLocalizedMessage();
        if (!v && (childMessage == null))
        	childMessage = child.getMessage();
        if (childMessage != null) {
        	this.details = StringUtil.concat(
        			new String[] {
        					v || (childMessage != null) ? childMessage : child.getMessage(),
        					strings[1],
        					child.toString()
        			}
        	);
        } else {
        	this.details = child.toString();
        }
        try {
        	setStackTrace(child.getStackTrace());
        } catch(NoSuchMethodError nsme) {
        	// ignored
        }
        this.cause = child;
        this.code = parent.code;
    }

    /**
     * Tests whether a given <code>StandardException</code> has the same
     * code as this one.
     *
     * @param otherException the other exception to test
     * @return true if the code numbers match, false otherwise
     */
    @Override
    public boolean equals(Object otherException) {
    	boolean v = verbose;
    	// With verbose unset, this returns true only for another StandardException with the same
    	// code; message text is not compared.
    	int matching = otherException instanceof StandardException ? 1 : 0;
    	if (!v) {
    		if (matching == 0) {
    			return false;
    		}
    		matching = ((StandardException)otherException).getCode();
    	}
    	if (!v) {
    		matching = (matching == getCode()) ? 1 : 0;
    	}
        return matching != 0;
    }

    @Override
    public String getMessage() {
        return formatMessage(true);
    }

    /**
     * With appendCause true and a cause present, returns the message, the strings[0] separator and
     * the cause's message joined; the trailing empty string adds nothing. Otherwise the message
     * alone is returned.
     */
    public String formatMessage(boolean appendCause) {
        boolean v = verbose;        
        String result = (appendCause && !v && (cause != null)) ?
                StringUtil.concat(
                        new String[] {
                                message,
                                strings[0],
                                cause.getMessage(),
                                ""
                        }
                ) : message;
        return result;
    }

    /**
     * Gets the audit message for a given exception.
     *
     * @return the audit message
     */
    public String getAuditMessage() {
        return auditMessage;
    }

    /**
     * Provides access to the exception's cause.
     *
     * @return the cause, if one exists, null otherwise
     */
    @Override
    public Throwable getCause() {
    	boolean v = verbose;
        Throwable result = null;
        try {
        	// super.getCause is null because no constructor passes a cause to Throwable, so the
        	// local field supplies the result.
        	result = super.getCause();
        	if (!v && (result == null))
        		result = cause;
        } catch (NoSuchMethodError nsme) {
        	result = cause;
        }
        return result;
    }

    /**
     * Retrieves the code associated with this exception
     *
     * @return the code
     */
    protected int getCode() {
        return code;
    }

    /**
     * Checks whether a list of exceptions contains a particular code
     *
     * @param ancestry list of <code>StandardException</code>s
     * @return true, if an exception in the list has this code, false otherwise
     */
    public boolean hasCode(List ancestry) {
    	// Walks the list and, with verbose unset, skips entries that are not StandardExceptions,
    	// returning true at the first code match. A null list or any error while iterating is
    	// caught and yields false.
    	boolean v = verbose;
        try {
            for (Object next : ancestry) {
                if (!v && !(next instanceof StandardException))
                    continue;
                StandardException exception = (StandardException) next;
                int parentCode = exception.getCode();
                if (v || (parentCode == getCode()))
                    return (!v || ((parentCode & 1) != 0));
            }
        }
        catch (Exception e) {
            // collection error, exit routine
            return false;
        }
        return false;
    }

    protected StandardException(String message, String auditMessage) {
        this.message = message;
        this.auditMessage = auditMessage;
        // Codes are handed out in creation order, so the order of template construction decides
        // every code.
        code = nextCode++;
        details = null;
    }

    protected StandardException(String message) {
        this(message, message);
    }

    // strings are stored XOR-masked with a five-character key
    private static String decode(String text) {
        // Same scheme as the other masked-string helpers but with its own five keys; for example,
        // index 4 gives 4 % 5 = 4 and uses key 112.
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 4;
                    break;
                case 1:
                    key = 17;
                    break;
                case 2:
                    key = 16;
                    break;
                case 3:
                    key = 49;
                    break;
                default:
                    key = 112;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    String message = null;
    String details = null;
    String auditMessage = null;
    Throwable cause = null;
    protected int code;
    /**
     * Starts at 0 and is set to 4200 only after GENERIC is created, so GENERIC gets code 0 and
     * later templates start at 4200.
     */
    private static int nextCode;
  
    public static boolean verbose = false;
    private final static String[] strings;
    static {
        String[] result = new String[3];
        result[0] = decode("");
        result[1] = decode("");
        result[2] = decode("");
        strings = result;
    }
    static {
        // These static blocks run in source order, so strings is filled before GENERIC looks up
        // strings[2].
        GENERIC = new StandardException(Messages.getString(strings[2]));
        nextCode = 4200;
    }
    public final static StandardException GENERIC;

}
