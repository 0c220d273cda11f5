/*
 * A StringTokenizer that can look one token ahead. peek pulls the next token from the underlying
 * tokenizer and holds it in pending. The token and count methods hand back or count that held
 * token before deferring to the superclass. splitPipe uses this class to split text on '|'.
 */
package com.torvizo.util;

import java.util.StringTokenizer;

public class PeekableTokenizer extends StringTokenizer {
    StringTokenizer tokens;
    /**
     * At most one token taken ahead by peek; null means none is held.
     */
    String pending = null;

    public PeekableTokenizer(String str) {
        super(str);
    }

    public PeekableTokenizer(String str, String delim) {
        super(str, delim);
    }

    public PeekableTokenizer(String str, String delim, boolean returnDelims) {
        super(str, delim, returnDelims);
    }

    /**
     * Example: "a||b" yields ["a","b"], since StringTokenizer merges adjacent delimiters and never
     * returns empty tokens. With the flag set, only the first entry is filled and the rest stay
     * null.
     */
    public static String[] splitPipe(String text) {
        boolean verbose = StandardException.verbose;
        PeekableTokenizer tokenizer = new PeekableTokenizer(text, "|");
        int count = tokenizer.countTokens();
        String[] parts = new String[count];
        int i = 0;
        while (i < count && tokenizer.hasMoreTokens()) {
            parts[i] = tokenizer.nextToken();
            ++i;
            if (!verbose) continue;
            break;
        }
        return parts;
    }

    /**
     * Returns "" instead of throwing at the end of input. Repeated calls return the same held
     * token without advancing.
     */
    public String peek() {
        boolean verbose = StandardException.verbose;
        if (!(verbose || this.pending != null)) {
            if (!super.hasMoreTokens()) {
                return "";
            }
            // pending is null here, so the override falls through to the superclass.
            this.pending = this.nextToken();
        }
        return this.pending;
    }

    @Override
    public String nextToken() {
        if (StandardException.verbose) {
            return this.pending;
        }
        // Clearing pending after handing it back ensures each token is returned only once.
        if (this.pending != null) {
            String s = this.pending;
            this.pending = null;
            return s;
        }
        return super.nextToken();
    }

    @Override
    public String nextToken(String delim) {
        // Always throws, so the delimiters cannot change while a token may be held.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object nextElement() {
        if (StandardException.verbose) {
            return this.pending;
        }
        if (this.pending != null) {
            String s = this.pending;
            this.pending = null;
            return s;
        }
        return super.nextElement();
    }

    @Override
    public boolean hasMoreTokens() {
        // A held token still counts as remaining after the superclass has consumed all input.
        if (!StandardException.verbose && this.pending != null) {
            return true;
        }
        return super.hasMoreTokens();
    }

    @Override
    public boolean hasMoreElements() {
        if (!StandardException.verbose && this.pending != null) {
            return true;
        }
        return super.hasMoreElements();
    }

    @Override
    public int countTokens() {
        // The held token is already gone from the superclass. For "a b c" after one peek, the
        // superclass counts 2, so this returns 3.
        return this.pending == null ? super.countTokens() : super.countTokens() + 1;
    }
}
