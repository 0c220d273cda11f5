package com.torvizo.sso.dao;

/** internal (package) object: data plus a validity flag */
final class CipherResult{
	final byte[] payload;
	final boolean valid;

	public CipherResult(byte[] payload, boolean valid){
		super();
		this.payload = payload;
		this.valid = valid;
	}
}
