/*
 * Prints two lines of fresh SecureRandom data, 32 bytes and then 8 bytes. Each is rendered in hex
 * by StringUtil.toHex and framed by entries of decodedStrings. The static initializer fills that
 * four-slot table once at class load, and printRandomValues only reads it. When DebugFlags.enabled
 * is set, each call also flips StandardException.verbose.
 */
package com.torvizo.util;

import runtime.flow.control.DebugFlags;

import java.security.SecureRandom;

public class RandomPrinter {
	private static final String[] decodedStrings;

	static {
		String[] strings = new String[4];
		String[] target = strings;
		int slot = 0;
		String encoded = "";
		int step = -1;
		// Each pass XORs the current text with a repeating five-entry key and stores the result in
		// the current slot, then chooses the next one. Slots fill in the order 0, 1, 2, 3, and
		// step 2 ends the loop after assigning the table.
		while (true) {
			int current = step;
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			for (int i = 0; length > i; i++) {
				char c = chars[i];
				int key;
				switch (i % 5) {
					case 0:
						key = 20;
						break;
					case 1:
						key = 108;
						break;
					case 2:
						key = 55;
						break;
					case 3:
						key = 94;
						break;
					default:
						key = 6;
						break;
				}
				chars[i] = (char) (c ^ key);
			}
			String decoded = new String(chars).intern();
			switch (current) {
				case 0:
					target[slot] = decoded;
					target = strings;
					slot = 2;
					encoded = "";
					step = 1;
					continue;
				case 1:
					target[slot] = decoded;
					target = strings;
					slot = 3;
					encoded = "";
					step = 2;
					continue;
				case 2:
					target[slot] = decoded;
					decodedStrings = strings;
					break;
				default:
					target[slot] = decoded;
					target = strings;
					slot = 1;
					encoded = "";
					step = 0;
					continue;
			}
			break;
		}
	}

	public static void printRandomValues(String[] args) {
		boolean verbose = StandardException.verbose;
		SecureRandom random = new SecureRandom();
		byte[] bytes32 = new byte[32];
		random.nextBytes(bytes32);
		byte[] bytes8 = new byte[8];
		random.nextBytes(bytes8);
		System.out.println(decodedStrings[2] + StringUtil.toHex(bytes32) + decodedStrings[0]);
		System.out.println(decodedStrings[1] + StringUtil.toHex(bytes8) + decodedStrings[3]);
		// StandardException.verbose is read by the other methods in this package, so flipping it
		// changes how they behave on later calls.
		if (!DebugFlags.enabled) return;
		StandardException.verbose = !verbose;
	}

}
