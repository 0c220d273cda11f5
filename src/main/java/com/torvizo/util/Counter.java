package com.torvizo.util;

/**
 * A simple counter
 *
 */
public class Counter {
	int value;

	public Counter(int intValue) {
		value = intValue;
	}

	public int next() {
		return this.value++;
	}

}
