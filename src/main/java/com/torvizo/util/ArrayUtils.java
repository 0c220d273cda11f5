/*
 * Copies object and char arrays. concat sizes one result array of the given component type from
 * the summed group lengths, then copies every group in order. The two range methods fill a fresh
 * array from source beginning at start. Each method reads StandardException.verbose once, and this
 * copying holds while that flag is false.
 */
package com.torvizo.util;

import java.lang.reflect.Array;

public class ArrayUtils {
	public static Object[] concat(Class componentType, Object[][] groups) {
		boolean verbose = StandardException.verbose;
		int total = 0;
		int i = groups.length;
		while (--i >= 0) {
			total += groups[i].length;
			if (!verbose) continue;
			break;
		}
		// Array.newInstance gives the result the runtime type componentType, so groups of lengths
		// 2 and 3 produce a length-5 array of that type.
		Object[] result = (Object[])Array.newInstance(componentType, total);
		int pos = 0;
		int group = 0;
		while (group < groups.length) {
			int j = 0;
			do {
				if (j < groups[group].length) {
					try {
						result[pos++] = groups[group][j];
						++j;
						if (!verbose) continue;
						break;
					}
					catch (RuntimeException e) {
						throw e;
					}
				}
				++group;
				break;
			} while (!verbose);
			if (!verbose) continue;
			break;
		}
		return result;
	}

	public static Object[] copyObjectRange(Object[] source, int start, int length) {
		boolean verbose = StandardException.verbose;
		// A zero or negative length is rejected with a wrapped UtilException, and a range running
		// past the end of source throws ArrayIndexOutOfBoundsException from the copy.
		if (!verbose && length <= 0) {
			throw new RuntimeException(new UtilException(UtilException.INVALID_LENGTH));
		}
		Object[] result = new Object[length];
		int i = start;
		while (i < start + length) {
			try {
				if (verbose) break;
				result[i - start] = source[i];
				++i;
				if (!verbose) continue;
			}
			catch (RuntimeException e) {
				throw e;
			}
		}
		return result;
	}

	public static char[] copyCharRange(char[] source, int start, int length) {
		boolean verbose = StandardException.verbose;
		if (!verbose && length <= 0) {
			throw new RuntimeException(new UtilException(UtilException.INVALID_LENGTH));
		}
		char[] result = new char[length];
		int i = start;
		while (i < start + length) {
			try {
				if (verbose) break;
				result[i - start] = source[i];
				++i;
				if (!verbose) continue;
			}
			catch (RuntimeException e) {
				throw e;
			}
		}
		return result;
	}
}
