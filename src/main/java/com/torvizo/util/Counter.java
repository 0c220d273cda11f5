package com.torvizo.util;

/**
 * A simple counter
 *
 */
public class Counter {
	int value;

	public Counter(int start) {
		value = start;
	}

	/**
	 * Returns the current value and then increments it, so new Counter(5) yields 5 and then 6.
	 */
	public int next() {
		return this.value++;
	}

}
