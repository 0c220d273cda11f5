/*
 * A fixed set of entity errors as shared constants, which VersionThreeProtector compares caught
 * exceptions against.
 */
package com.torvizo.sso.entity;

import com.torvizo.util.StandardException;

public class EntityException extends StandardException
{
	private static final String[] strings=new String[]{"",
	                                                   "",
	                                                   ""} ;

	public static final EntityException INVALID_FORMAT=new EntityException(strings[0]);
	public static final EntityException CHECKSUM_MISMATCH=new EntityException(strings[1]);
	public static final EntityException INVALID_PASSWORD=new EntityException(strings[2]);

	/**
	 * Private, so the three constants are the only instances.
	 */
	private EntityException(String message)
	{
		super(message);
	}
}
