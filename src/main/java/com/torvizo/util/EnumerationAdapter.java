/*
 * Lets code that expects an Iterator walk an Enumeration by forwarding hasNext and next to it;
 * remove keeps Iterator's default, which throws UnsupportedOperationException.
 */
package com.torvizo.util;

import java.util.Enumeration;
import java.util.Iterator;

/** An Iterator over an Enumeration. */
public class EnumerationAdapter<T> implements Iterator<T> {
    private final Enumeration<T> enumeration;

    public EnumerationAdapter(Enumeration<T> enumeration) {
        this.enumeration = enumeration;
    }

    @Override
    public boolean hasNext() {
        return enumeration.hasMoreElements();
    }

    @Override
    public T next() {
        return enumeration.nextElement();
    }
}
