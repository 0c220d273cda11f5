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
		boolean bl = StandardException.verbose;
		int n = this.values.length;
		int n2 = n + 2 * (n / initialCapacity) + initialCapacity;
		Object[] objectArray = this.values;
		int[] nArray = this.keys;
		this.values = new Object[n2];
		this.keys = new int[n2];
		int n3 = 0;
		while (n3 < n) {
			try {
				this.values[n3] = objectArray[n3];
				this.keys[n3] = nArray[n3];
				++n3;
				if (bl) {
					return;
				}
			}
			catch (IndexOutOfBoundsException indexOutOfBoundsException) {
				throw indexOutOfBoundsException;
			}
		}
		this.capacity = n2;
	}

    public int getSize() {

        return size;
    }

    public void put(int intKeyValue, Object variablesUsed) {

		block2 : {
			try {
				if (StandardException.verbose) break block2;
				if (this.size >= this.values.length) {
					this.grow();
				}
				this.keys[this.size] = intKeyValue;
				this.values[this.size] = variablesUsed;
			}
			catch (IndexOutOfBoundsException indexOutOfBoundsException) {
				throw indexOutOfBoundsException;
			}
		}
		++this.size;
	}

    protected int indexOf(int intKeyValue)
    throws IndexOutOfBoundsException {
		boolean bl = StandardException.verbose;
		int n = this.size;
		int n2 = 0;
		while (n2 < n) {
			try {
				if (bl) {
					return intKeyValue;
				}
				if (intKeyValue == this.keys[n2]) {
					return n2;
				}
			}
			catch (IndexOutOfBoundsException indexOutOfBoundsException) {
				throw indexOutOfBoundsException;
			}
			++n2;
		}
		throw new IndexOutOfBoundsException(String.valueOf(intKeyValue));
	}

    public Object get(int intKeyValue)
    throws IndexOutOfBoundsException {

        int index = indexOf(intKeyValue);
        return values[index];
    }

    public void set(int intKeyValue, Object variablesUsed)
    throws IndexOutOfBoundsException {

        int index = indexOf(intKeyValue);
        values[index] = variablesUsed;
    }
}
