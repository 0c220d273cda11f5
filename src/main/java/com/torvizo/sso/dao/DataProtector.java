/*
 * Operations each record version implements: checking a password, reading the key id, recovering
 * key bytes, and producing newly sealed record bytes.
 */
package com.torvizo.sso.dao;

import com.torvizo.util.StandardException;

public interface DataProtector{
	public boolean verify(String key) throws StandardException;

	public String getKeyId();

	public byte[] unwrap(String key) throws StandardException;

	public byte[] load(String key) throws StandardException;

	public byte[] seal(KeyValuePair key, String password, String keyId, boolean fresh, DirectoryStore store)
			throws StandardException;

	public byte[] sealWithKey(KeyValuePair key, String oldPassword, String password, String keyId,
			DirectoryStore store)
			throws StandardException;
}
