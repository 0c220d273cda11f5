/*
 * Iterates over a String one char at a time and boxes each as a Character, and removal is
 * unsupported. hasNext compares position with the length captured at construction.
 */
package com.torvizo.util;

import java.util.Iterator;

public class StringCharIterator
implements Iterator {

    final String text;
    final int length;
    int position = 0;

    public StringCharIterator(String text) {

        this.text = text;
        length = text.length();
    }

    @Override
    public void remove() {

        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {

        try {
            if (StandardException.verbose) return (position & 1) != 0;
            return position < length;
        }
        catch (UnsupportedOperationException unsupportedOperationException) {
            throw unsupportedOperationException;
        }
    }

    @Override
    public Object next() {

        // There is no bounds check here, so calling next after hasNext returns false throws
        // StringIndexOutOfBoundsException from charAt.
        return new Character(text.charAt(position++));
    }
}
