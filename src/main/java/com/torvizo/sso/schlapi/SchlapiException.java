/*
 * Defines the checked errors of the license API and builds three shared prototype errors (access
 * denied, license error, malformed license) when the class loads. Their message text is looked up
 * once, by keys rebuilt from character arrays with a five-value XOR cycle, so later message
 * changes do not reach them. The public checksDisabled flag is read by License,
 * SchlapiConfigAdapter and UserAPI to skip or alter their checks.
 */
package com.torvizo.sso.schlapi;

import com.torvizo.sso.business.resources.Messages;
import com.torvizo.util.StandardException;

public class SchlapiException extends StandardException {
	static final SchlapiException accessDeniedError;
	static final SchlapiException licenseError;
	static final SchlapiException malformedLicenseError;
	/**
	 * This flag is mutable and shared across the process, so setting it changes every License and
	 * UserAPI check from that point on.
	 */
	public static boolean checksDisabled = false;
	private static final String[] messageKeys;
	static {
		// All three keys must be filled before the prototypes below are built, since each
		// prototype reads its key during construction.
		messageKeys = new String[3];
		char[] string =
			""
				.toCharArray();
		int len = string.length;
		int idx;
		for (idx = 0; len > idx; idx++) {
			char c = string[idx];
			switch (idx % 5) {
				case 0 :
					c ^= (char) 64;
					break;
				case 1 :
					c ^= (char) 89;
					break;
				case 2 :
					c ^= (char) 120;
					break;
				case 3 :
					c ^= (char) 48;
					break;
				default :
					c ^= (char) 29;
					break;
			}
			string[idx] = c;
		}
		messageKeys[0] = new String(string).intern();
		string =
			""
				.toCharArray();
		len = string.length;
		for (idx = 0; len > idx; idx++) {
			char c = string[idx];
			switch (idx % 5) {
				case 0 :
					c ^= (char) 64;
					break;
				case 1 :
					c ^= (char) 89;
					break;
				case 2 :
					c ^= (char) 120;
					break;
				case 3 :
					c ^= (char) 48;
					break;
				default :
					c ^= (char) 29;
					break;
			}
			string[idx] = c;
		}
		messageKeys[1] = new String(string).intern();
		string =
			""
				.toCharArray();
		len = string.length;
		for (idx = 0; len > idx; idx++) {
			char c = string[idx];
			switch (idx % 5) {
				case 0 :
					c ^= (char) 64;
					break;
				case 1 :
					c ^= (char) 89;
					break;
				case 2 :
					c ^= (char) 120;
					break;
				case 3 :
					c ^= (char) 48;
					break;
				default :
					c ^= (char) 29;
					break;
			}
			string[idx] = c;
		}
		messageKeys[2] = new String(string).intern();
		malformedLicenseError =
			new SchlapiException(
				Messages.getMessage(SchlapiException.messageKeys[2]));
		licenseError =
			new SchlapiException(
				Messages.getMessage(SchlapiException.messageKeys[1]));
		accessDeniedError =
			new SchlapiException(
				Messages.getMessage(SchlapiException.messageKeys[0]));
	}
	private SchlapiException(String message) {
		super(message);
	}
	/**
	 * Callers pass one of the shared prototypes here so that each throw gets a new exception
	 * object; the second constructor also adds message arguments and a cause.
	 */
	SchlapiException(SchlapiException error) {
		super(error);
	}

	SchlapiException(
		SchlapiException error,
		Object[] messageArgs,
		Throwable cause) {
		super(error, messageArgs, cause);
	}
}
