/*
 * Picks one DataProtector implementation when it is constructed, from either the version header of
 * existing sealed data or a link tag. It then forwards every interface call unchanged to that
 * choice. The choice is never replaced, so all calls on one selector act on the same record state.
 */
package com.torvizo.sso.dao;

import com.torvizo.util.ByteUtil;
import com.torvizo.util.StandardException;
import com.torvizo.util.UtilException;

/** chooses the protector implementation by data version */
public class CipherSelector implements DataProtector{
	DataProtector impl;
	private static final String expectedTag;
	static{
		char[] cc = "".toCharArray();
		for(int j = 0; cc.length > j; j++){
			char chr = cc[j];
			char ccmod = (char)(j % 5 == 0 ? '\'' : j % 5 == 1 ? 'X' : j % 5 == 2 ? 'I' : j % 5 == 3 ? '0' : '$');
			cc[j] = (char)(chr ^ ccmod);
		}
		expectedTag = new String(cc).intern();
	}

	/**
	 * The first four bytes are reversed before conversion, so the version is stored low byte
	 * first. Only 2 and VersionThreeProtector.VERSION are accepted; any other value, or a
	 * UtilException while reading the header, becomes UNSUPPORTED_VERSION. Null data skips parsing
	 * and falls through to an empty version-two protector.
	 */
	public CipherSelector(byte[] data) throws StandardException{
		super();
		if(data != null){
			try{
				byte[] q = ByteUtil.range(data, 0, 4);
				long version = ByteUtil.toLong(ByteUtil.reverse(q));
				if(version == 2){
					impl = new VersionTwoProtector(data);
				}else if(version == VersionThreeProtector.VERSION){
					impl = new VersionThreeProtector(data);
				}else{
					throw new StandardException(DatabaseException.UNSUPPORTED_VERSION);
				}
			}catch(UtilException e){
				throw new StandardException(DatabaseException.UNSUPPORTED_VERSION);
			}
		}
		if(impl == null){
			impl = new VersionTwoProtector();
		}
	}

	/**
	 * Only a link equal to expectedTag selects version three, and fresh is passed on to it; any
	 * other link, including null, gets an empty version-two protector.
	 */
	public CipherSelector(String link, boolean fresh){
		super();
		if(expectedTag.equals(link)){
			impl = new VersionThreeProtector(fresh);
		}else{
			impl = new VersionTwoProtector();
		}
	}

	@Override
	public boolean verify(String key) throws StandardException{
		return impl.verify(key);
	}

	@Override
	public String getKeyId(){
		return impl.getKeyId();
	}

	@Override
	public byte[] unwrap(String key) throws StandardException{
		return impl.unwrap(key);
	}

	@Override
	public byte[] load(String key) throws StandardException{
		return impl.load(key);
	}

	@Override
	public byte[] seal(KeyValuePair key, String password, String keyId, boolean fresh, DirectoryStore store)
			throws StandardException{
		return impl.seal(key, password, keyId, fresh, store);
	}

	@Override
	public byte[] sealWithKey(KeyValuePair key, String oldPassword, String password, String keyId,
			DirectoryStore store)
			throws StandardException{
		return impl.sealWithKey(key, oldPassword, password, keyId, store);
	}
}
