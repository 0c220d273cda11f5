/*
 * Splits decrypted license bytes into a Header payload parsed with its owning License and a
 * signature slice bounded by the License length constants.
 */
package com.torvizo.sso.schlapi;

import com.torvizo.util.ByteUtil;
import com.torvizo.util.StandardException;

class LicenseRecord {
	final License owner;
	byte[] signature;
	Header payload;
	
	LicenseRecord(License owner, byte[] data) throws StandardException {
		this.owner = owner;
		payload = new Header(owner, data);
		signature = ByteUtil.slice(data,
			License.FLAG_LENGTH_16,
			License.FLAG_LENGTH_20);
	}
}
