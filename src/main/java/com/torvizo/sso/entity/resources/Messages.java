/*
 * Loads one resource bundle when the class is initialized and looks up message text by key through
 * a static method; the class cannot be instantiated. Both the bundleName field and the base name
 * passed to ResourceBundle.getBundle are rebuilt from character arrays by the same five-value XOR
 * cycle.
 */
package com.torvizo.sso.entity.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	private static final String bundleName;
	public static int errorCount;
	private static final ResourceBundle bundle;
	static {
		// Each character is XORed with a key chosen by its index modulo 5, so index 7 uses 7 % 5 =
		// 2 and is XORed with 8, and the cycle restarts every five characters.
		char[] string =
			""
				.toCharArray();
		int len = string.length;
		int idx;
		for (idx = 0; len > idx; idx++) {
			char c = string[idx];
			switch (idx % 5) {
				case 0 :
					c ^= (char) 70;
					break;
				case 1 :
					c ^= (char) 36;
					break;
				case 2 :
					c ^= (char) 8;
					break;
				case 3 :
					c ^= (char) 28;
					break;
				default :
					c ^= (char) 12;
					break;
			}
			string[idx] = c;
		}
		bundleName = new String(string).intern();
		string =
			""
				.toCharArray();
		len = string.length;
		for (idx = 0; len > idx; idx++) {
			char c = string[idx];
			switch (idx % 5) {
				case 0 :
					c ^= (char) 70;
					break;
				case 1 :
					c ^= (char) 36;
					break;
				case 2 :
					c ^= (char) 8;
					break;
				case 3 :
					c ^= (char) 28;
					break;
				default :
					c ^= (char) 12;
					break;
			}
			string[idx] = c;
		}
		bundle = ResourceBundle.getBundle(new String(string).intern());
	}
	/**
	* Get message from resource bundle
	* @param key key of the resource message
	* @return String message
	*/
	public static String getMessage(String key) {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			// A missing key yields the key wrapped in exclamation marks, so "title" becomes
			// "!title!" instead of an exception.
			return '!'+ key + '!';
		}
	}
	private Messages() {
	}
}
