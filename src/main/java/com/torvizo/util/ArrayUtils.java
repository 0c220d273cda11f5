package com.torvizo.util;

import java.lang.reflect.Array;

public class ArrayUtils {
	public static Object[] concat(Class class1, Object[][] objectGroupOfGroups) {
		boolean bl2 = StandardException.verbose;
		int n = 0;
		int n2 = objectGroupOfGroups.length;
		while (--n2 >= 0) {
			n += objectGroupOfGroups[n2].length;
			if (!bl2) continue;
			break;
		}
		Object[] objectArray = (Object[])Array.newInstance(class1, n);
		int n3 = 0;
		int n4 = 0;
		while (n4 < objectGroupOfGroups.length) {
			int n5 = 0;
			do {
				if (n5 < objectGroupOfGroups[n4].length) {
					try {
						objectArray[n3++] = objectGroupOfGroups[n4][n5];
						++n5;
						if (!bl2) continue;
						break;
					}
					catch (RuntimeException runtimeException) {
						throw runtimeException;
					}
				}
				++n4;
				break;
			} while (!bl2);
			if (!bl2) continue;
			break;
		}
		return objectArray;
	}

	public static Object[] copyObjectRange(Object[] objectArray, int n, int n2) {
		boolean bl = StandardException.verbose;
		if (!bl && n2 <= 0) {
			throw new RuntimeException(new UtilException(UtilException.INVALID_LENGTH));
		}
		Object[] objectArray2 = new Object[n2];
		int n3 = n;
		while (n3 < n + n2) {
			try {
				if (bl) break;
				objectArray2[n3 - n] = objectArray[n3];
				++n3;
				if (!bl) continue;
			}
			catch (RuntimeException runtimeException) {
				throw runtimeException;
			}
		}
		return objectArray2;
	}

	public static char[] copyCharRange(char[] cArray, int n, int n2) {
		boolean bl = StandardException.verbose;
		if (!bl && n2 <= 0) {
			throw new RuntimeException(new UtilException(UtilException.INVALID_LENGTH));
		}
		char[] cArray2 = new char[n2];
		int n3 = n;
		while (n3 < n + n2) {
			try {
				if (bl) break;
				cArray2[n3 - n] = cArray[n3];
				++n3;
				if (!bl) continue;
			}
			catch (RuntimeException runtimeException) {
				throw runtimeException;
			}
		}
		return cArray2;
	}
}
