package com.torvizo.sso.dao;

import com.torvizo.sso.crypto.CipherHolder;
import com.torvizo.sso.dao.crypto.CryptoUtils;
import com.torvizo.sso.entity.EntityException;
import com.torvizo.util.ByteUtil;
import com.torvizo.util.StandardException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.bouncycastle.util.encoders.Base64;

/**
 * The DataProtector for version 3 data: a random key sealed with AES twice, under a key derived
 * from the password (CryptoUtils.deriveKeyFast) and under one derived from the answer
 * (CryptoUtils.deriveKeySlow). Each sealed copy is IV, then the CRC32 of the key and the key.
 * Layout: the version (4 bytes, low byte first), then the key id, the copy sealed with the answer
 * and the copy sealed with the password, each as Base64 text in Java's modified UTF-8.
 */
public class VersionThreeProtector implements DataProtector{
	static final int VERSION = 3;
	private static final int IV_LENGTH = 16;
	private static final int KEY_LENGTH = 32;
	private static final SecureRandom random = new SecureRandom();

	/** name: the key id; url: the key sealed with the answer; token: the key sealed with the password */
	ConnectionInfo record;

	VersionThreeProtector(byte[] data) throws StandardException{
		super();
		try{
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(ByteUtil.skip(data, 4)));
			record = new ConnectionInfo(this, in.readUTF(), in.readUTF(), in.readUTF());
		}catch(IOException e){
			throw new StandardException(EntityException.INVALID_FORMAT, e);
		}
	}

	/** A new, empty record. */
	VersionThreeProtector(boolean fresh){
		super();
		record = new ConnectionInfo(this, null, null, null);
	}

	private static byte[] passwordKey(String password){
		return CryptoUtils.deriveKeyFast(password.getBytes(StandardCharsets.UTF_8));
	}

	private static byte[] answerKey(String answer){
		return CryptoUtils.deriveKeySlow(answer.getBytes(StandardCharsets.UTF_8));
	}

	private static String seal(byte[] secret, byte[] key) throws StandardException{
		byte[] iv = new byte[IV_LENGTH];
		random.nextBytes(iv);
		byte[] plain = ByteUtil.concat(new byte[][]{ByteUtil.toBytes(ByteUtil.checksumOf(secret)), secret});
		return Base64.toBase64String(
				ByteUtil.concat(new byte[][]{iv, CipherHolder.getInstance().encryptAlt(plain, key, iv)}));
	}

	private static CipherResult open(String sealed, byte[] key) throws StandardException{
		if(sealed == null){
			return new CipherResult(null, false);
		}
		byte[] bytes = Base64.decode(sealed);
		byte[] plain = CipherHolder.getInstance().decryptAlt(ByteUtil.skip(bytes, IV_LENGTH), key,
				ByteUtil.subArray(bytes, 0, IV_LENGTH));
		if(plain.length < 4){
			return new CipherResult(null, false);
		}
		byte[] secret = ByteUtil.skip(plain, 4);
		return new CipherResult(secret,
				ByteUtil.toLong(ByteUtil.subArray(plain, 0, 4)) == ByteUtil.checksumOf(secret));
	}

	@Override
	public boolean verify(String key) throws StandardException{
		return open(record.token, passwordKey(key)).valid;
	}

	@Override
	public String getKeyId(){
		return record.name;
	}

	@Override
	public byte[] unwrap(String key) throws StandardException{
		CipherResult result = open(record.url, answerKey(key));
		if(!result.valid){
			throw new StandardException(EntityException.CHECKSUM_MISMATCH);
		}
		return result.payload;
	}

	@Override
	public byte[] load(String key) throws StandardException{
		CipherResult result = open(record.token, passwordKey(key));
		if(!result.valid){
			throw new StandardException(EntityException.INVALID_PASSWORD);
		}
		return result.payload;
	}

	private byte[] build(byte[] secret, String answer, String password, String keyId) throws StandardException{
		record = new ConnectionInfo(this, keyId, seal(secret, answerKey(answer)), seal(secret, passwordKey(password)));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try(DataOutputStream out = new DataOutputStream(bytes)){
			out.write(ByteUtil.reverse(ByteUtil.toBytes(VERSION)));
			out.writeUTF(record.name);
			out.writeUTF(record.url);
			out.writeUTF(record.token);
		}catch(IOException e){
			throw new StandardException(EntityException.INVALID_FORMAT, e);
		}
		return bytes.toByteArray();
	}

	/** seal the key with the given password and answer (key.value), using a new key if fresh */
	@Override
	public byte[] seal(KeyValuePair key, String password, String keyId, boolean fresh, DirectoryStore store)
			throws StandardException{
		byte[] secret;
		if(fresh){
			secret = new byte[KEY_LENGTH];
			random.nextBytes(secret);
		}else{
			try{
				secret = unwrap(key.value);
			}catch(StandardException e){
				if(!e.equals(EntityException.CHECKSUM_MISMATCH)){
					throw e;
				}
				secret = load(password);
			}
		}
		return build(secret, key.value, password, keyId);
	}

	@Override
	public byte[] sealWithKey(KeyValuePair key, String oldPassword, String password, String keyId,
			DirectoryStore store)
			throws StandardException{
		return build(load(oldPassword), key.value, password, keyId);
	}
}
