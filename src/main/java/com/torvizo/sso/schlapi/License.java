/*
 * Turns a hex license string into a decrypted record and answers permission questions from bit
 * flags in it. The constructor hex-decodes the string, decrypts it with two hex values built in
 * the static block, and hands the plain bytes to LicenseRecord, which splits them into a payload
 * and a signature. verifySignature compares a digest of the payload's session key with that
 * signature, and the can* methods each test one bit of the payload's expiry field.
 */
package com.torvizo.sso.schlapi;

import org.apache.commons.lang3.ArrayUtils;

import com.torvizo.sso.crypto.CipherHolder;
import com.torvizo.sso.dao.crypto.CryptoUtils;
import com.torvizo.util.ByteUtil;
import com.torvizo.util.StandardException;
import com.torvizo.util.StringUtil;

class License {
	/**
	 * These are bit masks tested against the payload's expiry field, and lengths that
	 * LicenseRecord passes to ByteUtil.slice when it cuts the signature from the plain bytes.
	 */
	static final int FLAG_BIT_8 = 8;
	static final int FLAG_BIT_4 = 4;
	static final int FLAG_BIT_2 = 2;
	static final int FLAG_BIT_1 = 1;
	static final int FLAG_BIT_128 = 128;
	static final int FLAG_BIT_16 = 16;
	static final int FLAG_BIT_32 = 32;
	static final int FLAG_BIT_256 = 256;
	static final int FLAG_BIT_512 = 512;
	static final int FLAG_BIT_8192 = 8192;
	static final int FLAG_BIT_16384 = 16384;
	static final int FLAG_BIT_4096 = 4096;
	static final int FLAG_BIT_32768 = 32768;
	static final int FLAG_LENGTH_8    = 8;
	static final int FLAG_LENGTH_16   = 16;
	static final int FLAG_LENGTH_20   = 20;
	private static final String[] messageKeys;
	static final String encodedLabel;
	LicenseRecord record;

	public License(String key) throws SchlapiException {
		try {
			byte[] licenseKey =
				ByteUtil.fromHex(messageKeys[1]);
			byte[] encrypted = ByteUtil.fromHex(key);
			byte[] plain = CipherHolder.getInstance().decrypt(encrypted,
					licenseKey,
					ByteUtil.fromHex(messageKeys[0]));
			record = new LicenseRecord(this, plain);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new SchlapiException(SchlapiException.malformedLicenseError);
		} catch (StandardException e) {
			throw new SchlapiException(
				SchlapiException.licenseError,
				new Object[] { e.getLocalizedMessage()},
				e);
		}
	}
	public boolean verifySignature() throws StandardException {
		boolean result = false;
		byte[] keyDigest = CryptoUtils.digest2(
				record.payload.sessionKey);
		// ArrayUtils.isEquals compares arrays element by element, so a separately computed digest
		// matches when its bytes equal the stored signature.
		boolean matches = ArrayUtils.isEquals((Object) keyDigest,
				(Object) record.signature);
		if (SchlapiException.checksDisabled) {
			return matches;
		}
		if (matches) {
			result = true;
		}
		return result;
	}
	public String getLicenseKey() throws StandardException {
		// The digest is taken over a copy of the session key rather than the record's own array.
		return StringUtil.toHex(
			CryptoUtils.digest2(ByteUtil.copyOf(record.payload.sessionKey)));
	}
	/**
	 * getFlags returns the expiry field, the same value the can* methods mask; getLimit returns
	 * the serial field.
	 */
	public long getFlags() {
		return record.payload.expiry;
	}
	public long getLimit() {
		return record.payload.serial;
	}
	/**
	 * With an expiry of 13 (8 + 4 + 1), canVerifyAnswer, canProvision and canDeprovision are all
	 * true; with 6 (4 + 2), only canProvision is true.
	 */
	public boolean canVerifyAnswer() {
		int flag = FLAG_BIT_8;
		try {
			return (record.payload.expiry & flag) != 0;
		} catch (ArrayIndexOutOfBoundsException e) {
			throw e;
		}
	}
	public boolean canProvision() {
		int flag = FLAG_BIT_4;
		try {
			return (record.payload.expiry & flag) != 0;
		} catch (ArrayIndexOutOfBoundsException e) {
			throw e;
		}
	}
	public boolean canDeprovision() {
		int flag = FLAG_BIT_1;
		try {
			return (record.payload.expiry & flag) != 0;
		} catch (ArrayIndexOutOfBoundsException e) {
			throw e;
		}
	}
	static {
		// Fills encodedLabel and both messageKeys entries with one XOR cycle (1, 124, 100, 84, 45
		// by index modulo 5); the constructor needs both entries as decrypt arguments.
		messageKeys = new String[2];
		char[] string =
			""
				.toCharArray();
		int len = string.length;
		int idx;
		for (idx = 0; len > idx; idx++) {
			char c = string[idx];
			switch (idx % 5) {
				case 0 :
					c ^= (char) 1;
					break;
				case 1 :
					c ^= (char) 124;
					break;
				case 2 :
					c ^= (char) 100;
					break;
				case 3 :
					c ^= (char) 84;
					break;
				default :
					c ^= (char) 45;
					break;
			}
			string[idx] = c;
		}
		encodedLabel = new String(string).intern();
		string =
			""
				.toCharArray();
		len = string.length;
		for (idx = 0; len > idx; idx++) {
			char c = string[idx];
			switch (idx % 5) {
				case 0 :
					c ^= (char) 1;
					break;
				case 1 :
					c ^= (char) 124;
					break;
				case 2 :
					c ^= (char) 100;
					break;
				case 3 :
					c ^= (char) 84;
					break;
				default :
					c ^= (char) 45;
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
					c ^= (char) 1;
					break;
				case 1 :
					c ^= (char) 124;
					break;
				case 2 :
					c ^= (char) 100;
					break;
				case 3 :
					c ^= (char) 84;
					break;
				default :
					c ^= (char) 45;
					break;
			}
			string[idx] = c;
		}
		messageKeys[1] = new String(string).intern();
	}
}
