/*
 * Lazily creates one shared ResourceHolder whose resource name is rebuilt in the static block by a
 * five-value XOR cycle over a character array.
 */
package com.torvizo.sso.entity.session;

import com.torvizo.util.ResourceHolder;

public class SessionHolder extends ResourceHolder {
	private static final String resourceName;
	private static SessionHolder instance;

	private SessionHolder() {
		super(resourceName);
	}

	/**
	 * Synchronized so that concurrent first calls cannot create two instances; resourceName is
	 * already set, because class initialization finishes before this method runs.
	 */
	public static synchronized SessionHolder getInstance() {
		if (instance == null) {
			instance = new SessionHolder();
		}
		return instance;
	}

	static {
		char[] string =
			""
				.toCharArray();
		int len = string.length;
		int idx;
		for (idx = 0; len > idx; idx++) {
			char c = string[idx];
			switch (idx % 5) {
				case 0 :
					c ^= (char) 101;
					break;
				case 1 :
					c ^= (char) 27;
					break;
				case 2 :
					c ^= (char) 65;
					break;
				case 3 :
					c ^= (char) 101;
					break;
				default :
					c ^= (char) 62;
					break;
			}
			string[idx] = c;
		}
		resourceName = new String(string).intern();
	}
}
