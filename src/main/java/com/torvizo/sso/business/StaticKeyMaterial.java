/*
 * Supplies a DirectStore's keyBytes, read on each call, paired with the static
 * DirectStore.defaultCipher rather than a per-store cipher.
 */
package com.torvizo.sso.business;

import com.torvizo.sso.crypto.BlockCipher;
import com.torvizo.sso.entity.SecretSource;

class StaticKeyMaterial implements SecretSource
{
	final DirectStore store;

	StaticKeyMaterial(DirectStore store)
	{
		this.store=store;
	}

	@Override
	public byte[] getBytes()
	{
		return store.keyBytes;
	}

	@Override
	public BlockCipher getCipher()
	{
		return DirectStore.defaultCipher;
	}
}
