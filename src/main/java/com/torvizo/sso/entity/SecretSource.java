package com.torvizo.sso.entity;

import com.torvizo.sso.crypto.BlockCipher;

/** Secret bytes with the cipher that goes with them. */
public interface SecretSource {
	byte[] getBytes();

	BlockCipher getCipher();
}
