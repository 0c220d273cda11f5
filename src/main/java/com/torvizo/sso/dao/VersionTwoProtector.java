/*
 * Reads and writes version-2 sealed records: a byte header followed by an encrypted text block
 * whose fields are split by defaultKey and addressed by the INDEX constants. The constructor
 * decrypts and splits a record once. After that, verify reads the stored digest, and load and
 * unwrap recover key bytes through the password or through a key value, each checked by a CRC32
 * prefix. seal and sealWithKey obtain those bytes and pass them to buildPayload, which rebuilds
 * the whole record.
 */
package com.torvizo.sso.dao;

import com.torvizo.sso.crypto.BlockCipher;
import com.torvizo.sso.crypto.CipherHolder;
import com.torvizo.sso.dao.crypto.CryptoUtils;
import com.torvizo.sso.entity.EncryptionException;
import com.torvizo.sso.entity.EntityException;
import com.torvizo.util.ByteUtil;
import com.torvizo.util.StandardException;
import com.torvizo.util.StringUtil;

import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.zip.CRC32;

public class VersionTwoProtector implements DataProtector{
	public static final int INDEX_VERSION = 0;
	public static final int INDEX_TYPE = 1;
	public static final int INDEX_PASSWORD_DIGEST = 2;
	public static final int INDEX_KEY_ID = 3;
	public static final int INDEX_ANSWER_KEY = 4;
	public static final int INDEX_PASSWORD_KEY = 5;
	public static final int INDEX_MAC = 6;
	public static final int FIELD_COUNT = 8;

	public static final String defaultKey = "";

	byte[] data; // raw sealed data
	String[] fields;
	BlockCipher engine;

	/**
	 * With data, the record is parsed at once, so a bad block fails here. Without data, the fields
	 * start empty and a later seal uses the default version text.
	 */
	VersionTwoProtector(byte[] data) throws StandardException{
		super();
		engine = CipherHolder.getInstance();
		if(data == null){
			fields = new String[FIELD_COUNT];
		}
		if(data != null){
			this.data = data;
			fields = parseFields();
		}
	}

	VersionTwoProtector(){
		super();
		engine = CipherHolder.getInstance();
		fields = new String[FIELD_COUNT];
	}

	/**
	 * Skips the four header bytes and decrypts the rest, with table entries 1 and 2 as the extra
	 * cipher arguments.
	 */
	byte[] decryptBlock(byte[] data) throws StandardException{
		return engine.decrypt(ByteUtil.skip(data, 4), ByteUtil.toBytes(encodedStrings[1]),
				ByteUtil.toBytes(encodedStrings[2]));
	}

	/**
	 * Puts the reversed byte form of 2 in front of the block, which is encrypted with entries 5
	 * and 6; that header is what CipherSelector and decryptBlock read.
	 */
	byte[] wrapBlock(byte[] packed) throws StandardException{
		return ByteUtil.concat(new byte[][]{ByteUtil.reverse(ByteUtil.toBytes(2L)),
				engine.encrypt(packed, ByteUtil.toBytes(encodedStrings[5]), ByteUtil.toBytes(encodedStrings[6]))});
	}

	/**
	 * Fewer than seven fields fails with INVALID_FORMAT. The array is sized by the real token
	 * count, so it may hold more than FIELD_COUNT entries.
	 */
	private String[] parseFields() throws StandardException{
		String raw = StringUtil.fromUtf8(decryptBlock(data));
		StringTokenizer tokens = new StringTokenizer(raw, defaultKey);
		int fieldCount = tokens.countTokens();
		if(fieldCount < 7){
			throw new StandardException(EntityException.INVALID_FORMAT);
		}
		String[] f;
		f = new String[fieldCount];
		for(int i = 0; f.length > i && tokens.hasMoreTokens(); i++){
			f[i] = tokens.nextToken();
		}
		return f;
	}

	/**
	 * Returns true, if the stored digest matches the digest of the given key, false - otherwise.
	 */
	@Override
	public boolean verify(String key) throws StandardException{
		String cstr = StringUtil.toHex(CryptoUtils.digestString(key));
		return fields[INDEX_PASSWORD_DIGEST].equals(cstr);
	}

	@Override
	public String getKeyId(){
		return fields[INDEX_KEY_ID];
	}

	@Override
	public byte[] unwrap(String key) throws StandardException{
		// The digested and padded key value decrypts the answer-key field. A CRC32 of the bytes
		// after the first four must equal those four bytes read low byte first, or
		// CHECKSUM_MISMATCH is thrown; seal treats that error as a cue to try the password.
		byte[] adigest = CryptoUtils.digestThirdEncoded(key);
		byte[] sealedKey = ByteUtil.toBytes(fields[INDEX_ANSWER_KEY]);
		byte[] mixed = engine.decrypt(sealedKey, CryptoUtils.padAndRechunk(adigest), ByteUtil.toBytes(encodedStrings[4]));
		// checksum
		CRC32 crc = new CRC32();
		byte[] r = ByteUtil.range(mixed, 4, 24);
		crc.update(r);
		long checksum = crc.getValue();
		// checksum
		long xdata = Long.parseLong(StringUtil.toHexRange(ByteUtil.reverse(ByteUtil.range(mixed, 0, 4)), 0, 4), 16);
		if(checksum != xdata){
			throw new StandardException(EntityException.CHECKSUM_MISMATCH);
		}
		// return checked data, not mixed value
		return r;
	}

	@Override
	public byte[] load(String key) throws StandardException{
		// The digest check runs first, so a wrong password fails as INVALID_PASSWORD rather than
		// as a checksum error.
		if(!verify(key)){
			throw new StandardException(EntityException.INVALID_PASSWORD);
		}
		String val = fields[INDEX_PASSWORD_KEY];
		if(val.length() % 8 != 0){
			throw new StandardException(EncryptionException.INVALID_BLOCK_LENGTH);
		}
		byte[] body = ByteUtil.toBytes(val);
		// decrypted
		byte[] decr = engine.decrypt(body, CryptoUtils.rechunkString(key),
				ByteUtil.toBytes(encodedStrings[7]));
		// checksum
		CRC32 crc = new CRC32();
		// Same check as in unwrap: the CRC32 over 24 bytes from offset 4 must equal the first four
		// bytes read in reverse order.
		crc.update(decr, 4, 24);
		long checksum = crc.getValue();
		// checksum
		long xdata = Long.parseLong(StringUtil.toHexRange(ByteUtil.reverse(ByteUtil.range(decr, 0, 4)), 0, 4), 16);
		if(checksum != xdata){
			throw new StandardException(EntityException.CHECKSUM_MISMATCH);
		}
		return ByteUtil.range(decr, 4, 24);
	}

	/**
	 * Builds four checksum bytes, then the input, then four zero bytes, and encrypts the result
	 * under the padded digest. For example, 24 input bytes give a 32-byte buffer.
	 */
	byte[] prefixChecksum(byte[] input, byte[] digest) throws StandardException{
		byte[] checksum = ByteUtil.reverse(ByteUtil.toBytes(ByteUtil.checksumOf(input)));
		int sz = input.length + 8;
		byte[] ff = new byte[sz];
		Arrays.fill(ff, (byte)0);
		for(int i = 0; 4 > i; i++){
			ff[i] = checksum[i];
		}
		for(int i = 0; input.length > i; i++){
			ff[i + 4] = input[i];
		}
		return engine.encrypt(ff, CryptoUtils.padAndRechunk(digest), ByteUtil.toBytes(encodedStrings[0]));
	}

	/**
	 * Fields are written in the positions parseFields reads: the existing or default version, the
	 * key text, the password digest, the id, the key sealed under the key value's digest, the key
	 * sealed under the password, and the padded password hex. The text is then padded to whole
	 * 8-character blocks.
	 */
	private byte[] buildPayload(KeyValuePair key, String password, String id, byte[] ff, String data,
			DirectoryStore store)
			throws StandardException{
		byte[] adigest = CryptoUtils.digestThirdEncoded(data);
		String ddata = CryptoUtils.toText(ff);
		byte[] enck = prefixChecksum(ff, adigest);
		byte[] encm = prefixChecksum(ff, password.getBytes());

		StringBuffer data0 = new StringBuffer();
		// data section
		data0.append(fields[INDEX_VERSION] == null ? encodedStrings[3] : fields[INDEX_VERSION]).append(defaultKey);
		data0.append(ddata).append(defaultKey);
		data0.append(StringUtil.toHex(CryptoUtils.digestString(password))).append(defaultKey);
		data0.append(id).append(defaultKey);
		data0.append(StringUtil.toHex(enck)).append(defaultKey);
		data0.append(StringUtil.toHex(encm)).append(defaultKey);
		data0.append(StringUtil.toHex(CryptoUtils.padAndRechunk(password.getBytes())));
		data0.append(defaultKey);
		// pad to a multiple of 8
		while(data0.length() % 8 != 0){
			data0.append(defaultKey);
		}

		return wrapBlock(data0.toString().getBytes());
	}

	/** seal entry with given password, using a new key if fresh */
	@Override
	public byte[] seal(KeyValuePair key, String password, String id, boolean fresh, DirectoryStore store)
			throws StandardException{
		// When fresh is set, a new key is generated. Otherwise the key is recovered through the
		// key value, and only a CHECKSUM_MISMATCH there falls back to the password; any other
		// failure propagates.
		byte[] ff = null;
		if(fresh){
			ff = CryptoUtils.generate168BitKey();
		}else{
			try{
				ff = unwrap(key.value);
			}catch(StandardException e){
				if(e.equals(EntityException.CHECKSUM_MISMATCH)){
					ff = load(password);
				}else{
					throw e;
				}
			}
		}
		return buildPayload(key, password, id, ff, key.value, store);
	}

	@Override
	public byte[] sealWithKey(KeyValuePair key, String oldPassword, String password, String id,
			DirectoryStore store)
			throws StandardException{
		// load checks oldPassword and recovers the key, which buildPayload then reseals under the
		// new password.
		byte[] ff0 = load(oldPassword);
		return buildPayload(key, password, id, ff0, key.value, store);
	}

	private static final String[] encodedStrings = {"", "", "", "", "",
			"", "", ""};

	// decode the string table
	static{
		// Runs at class load, before any instance uses the table, and XORs each character with a
		// repeating five-character key.
		for(int i = 0; encodedStrings.length > i; i++){
			char[] cc = encodedStrings[i].toCharArray();
			for(int j = 0; cc.length > j; j++){
				char chr = cc[j];
				char ccmod = (char)(j % 5 == 0 ? '#' : j % 5 == 1 ? ' '
						: j % 5 == 2 ? 'P' : j % 5 == 3 ? 0x1 : 'X');
				cc[j] = (char)(chr ^ ccmod);
			}
			encodedStrings[i] = new String(cc).intern();
		}
	}
}
