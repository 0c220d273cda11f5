/*
 * A fixed set of encryption errors, each a shared static instance. Callers tell errors apart by
 * comparing against these constants, not by building new ones. Each constant takes its message
 * from the strings array at its own position.
 */
package com.torvizo.sso.entity;

import com.torvizo.util.StandardException;

public class EncryptionException extends StandardException
{
	/**
	 * Position i holds the message of the i-th constant below, so adding a constant needs an entry
	 * here at the same position.
	 */
	private static final String[] strings=new String[]{"",
	                                                   "",
	                                                   "",
	                                                   "",
	                                                   "",
	                                                   "",
	                                                   "",
	                                                   ""} ;

	public static final EncryptionException NO_SUCH_ALGORITHM=new EncryptionException(strings[0]);
	public static final EncryptionException NO_SUCH_PADDING=new EncryptionException(strings[1]);
	public static final EncryptionException INVALID_KEY=new EncryptionException(strings[2]);
	public static final EncryptionException INVALID_KEY_SPEC=new EncryptionException(strings[3]);
	public static final EncryptionException INVALID_ALGORITHM_PARAMETER=new EncryptionException(strings[4]);
	public static final EncryptionException BAD_PADDING=new EncryptionException(strings[5]);
	public static final EncryptionException ILLEGAL_BLOCK_SIZE=new EncryptionException(strings[6]);
	public static final EncryptionException INVALID_BLOCK_LENGTH=new EncryptionException(strings[7]);

	/**
	 * Private, so the eight constants are the only instances.
	 */
	private EncryptionException(String message)
	{
		super(message);
	}
}
