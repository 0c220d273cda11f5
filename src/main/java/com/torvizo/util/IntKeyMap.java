/*
 * Maps int keys to objects through two parallel arrays, where slot i of keys pairs with slot i of
 * values and only the first size slots are in use. put appends without checking for an existing
 * key and grows both arrays when they are full. get and set find a key by a linear scan through
 * indexOf and fail for unknown keys. This behaviour assumes StandardException.verbose is false.
 */
package com.torvizo.util;

public class IntKeyMap {
	static int initialCapacity = 40;

    int[] keys;
    Object[] values;
    int size = 0;
    int capacity = initialCapacity;

    public IntKeyMap() {

        values = new Object[initialCapacity];
        keys = new int[initialCapacity];
    }

    protected void grow() {
		boolean verbose = StandardException.verbose;
		int oldCapacity = this.values.length;
		// Growth adds initialCapacity plus twice the number of whole initialCapacity blocks, so 40
		// becomes 82 and 82 becomes 126.
		int newCapacity = oldCapacity + 2 * (oldCapacity / initialCapacity) + initialCapacity;
		Object[] oldValues = this.values;
		int[] oldKeys = this.keys;
		this.values = new Object[newCapacity];
		this.keys = new int[newCapacity];
		int i = 0;
		while (i < oldCapacity) {
			try {
				this.values[i] = oldValues[i];
				this.keys[i] = oldKeys[i];
				++i;
				if (verbose) {
					return;
				}
			}
			catch (IndexOutOfBoundsException e) {
				throw e;
			}
		}
		this.capacity = newCapacity;
	}

    public int getSize() {

        return size;
    }

    public void put(int key, Object value) {

		block2 : {
			try {
				if (StandardException.verbose) break block2;
				if (this.size >= this.values.length) {
					this.grow();
				}
				// Duplicate keys are stored as separate entries, and indexOf returns the earliest
				// one, so get and set never reach a later put of the same key.
				this.keys[this.size] = key;
				this.values[this.size] = value;
			}
			catch (IndexOutOfBoundsException e) {
				throw e;
			}
		}
		++this.size;
	}

    protected int indexOf(int key)
    throws IndexOutOfBoundsException {
		boolean verbose = StandardException.verbose;
		int count = this.size;
		int i = 0;
		while (i < count) {
			try {
				if (verbose) {
					return key;
				}
				if (key == this.keys[i]) {
					return i;
				}
			}
			catch (IndexOutOfBoundsException e) {
				throw e;
			}
			++i;
		}
		// An absent key, including any key on an empty map, ends here with the key's text as the
		// message.
		throw new IndexOutOfBoundsException(String.valueOf(key));
	}

    public Object get(int key)
    throws IndexOutOfBoundsException {

        int index = indexOf(key);
        return values[index];
    }

    public void set(int key, Object value)
    throws IndexOutOfBoundsException {

        int index = indexOf(key);
        values[index] = value;
    }
}
