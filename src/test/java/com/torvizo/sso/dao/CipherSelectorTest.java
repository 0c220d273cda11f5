package com.torvizo.sso.dao;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvizo.sso.crypto.PaddedBlockCipher;
import com.torvizo.sso.entity.EntityException;
import com.torvizo.util.StandardException;

import org.junit.jupiter.api.Test;

/** CipherSelector picks the protector by the data's version; version 3 data seals one key twice. */
class CipherSelectorTest {
	private static final KeyValuePair QA = new KeyValuePair("First pet?", "rex");

	@Test
	void versionThreeDataOpensWithTheAnswerOrThePassword() throws Exception {
		DataProtector sealed = new CipherSelector(new VersionThreeProtector(true).seal(QA, "pin-1", "First pet?", true, null));
		assertEquals("First pet?", sealed.getKeyId());
		assertTrue(sealed.verify("pin-1"));
		assertFalse(sealed.verify("pin-2"));
		byte[] key = sealed.unwrap("rex");
		assertArrayEquals(key, sealed.load("pin-1"));
		assertEquals(EntityException.CHECKSUM_MISMATCH, assertThrows(StandardException.class, () -> sealed.unwrap("max")));
		assertEquals(EntityException.INVALID_PASSWORD, assertThrows(StandardException.class, () -> sealed.load("pin-2")));

		// a new password keeps the key, whether the old password or the answer opens it
		DataProtector rekeyed = new CipherSelector(sealed.sealWithKey(QA, "pin-1", "pin-2", "First pet?", null));
		assertArrayEquals(key, rekeyed.load("pin-2"));
		DataProtector reanswered = new CipherSelector(
				rekeyed.seal(new KeyValuePair("Home town?", "springfield"), "pin-2", "Home town?", false, null));
		assertArrayEquals(key, reanswered.unwrap("springfield"));
	}

	/** A whole block of plain text gets a block of padding, so its last byte is not taken for padding. */
	@Test
	void theSealingCipherGivesBackAWholeBlock() throws Exception {
		PaddedBlockCipher cipher = new PaddedBlockCipher();
		byte[] key = new byte[24];
		byte[] iv = new byte[8];
		byte[] plain = {7, 7, 7, 7, 7, 7, 7, 1};
		assertArrayEquals(plain, cipher.decrypt(cipher.encrypt(plain, key, iv), key, iv));
	}

	@Test
	void unknownOrShortVersionsAreRefused() {
		assertEquals(DatabaseException.UNSUPPORTED_VERSION,
				assertThrows(StandardException.class, () -> new CipherSelector(new byte[]{9, 0, 0, 0})));
		assertEquals(DatabaseException.UNSUPPORTED_VERSION,
				assertThrows(StandardException.class, () -> new CipherSelector(new byte[]{3})));
	}
}
