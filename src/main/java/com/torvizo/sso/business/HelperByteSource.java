/*
 * Returns the byte array exactly as it was given, paired with the owning SsoHelper's cipher, which
 * is read on each call rather than stored here.
 */
package com.torvizo.sso.business;

import com.torvizo.sso.crypto.BlockCipher;
import com.torvizo.sso.entity.SecretSource;

class HelperByteSource implements SecretSource
{
	final byte[] data;
	final SsoHelper owner;

	HelperByteSource(SsoHelper owner,byte[] data)
	{
		this.owner=owner;
		this.data=data;
	}

	@Override
	public byte[] getBytes()
	{
		return data;
	}

	@Override
	public BlockCipher getCipher()
	{
		return owner.cipher;
	}
}
