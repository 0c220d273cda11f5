package com.torvizo.sso.business;

import com.torvizo.sso.crypto.BlockCipher;

/** What a JBL hands out to its users: the cipher of its secret sources. */
public class SsoHelper
{
	/** 0: EntryTypeFilter matches entries by type. */
	static int mode;

	final BlockCipher cipher;

	SsoHelper(BlockCipher cipher)
	{
		this.cipher=cipher;
	}
}
