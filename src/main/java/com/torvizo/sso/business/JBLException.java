/*
 * Defines the fixed set of JBL failure kinds as shared exception instances. The constructor is
 * private, so these six constants are the only instances, and a caught JBLException can be
 * compared against them by identity.
 */
package com.torvizo.sso.business;

import com.torvizo.util.StandardException;

public class JBLException extends StandardException
{
	/**
	 * Each constant takes its message from this array by index, and the index order differs from
	 * the declaration order below.
	 */
	private static final String[] strings=new String[]{"",
	                                                   "",
	                                                   "",
	                                                   "",
	                                                   "",
	                                                   ""} ;

	public static final JBLException ATTACH_FAILED=new JBLException(strings[1]);                                                     
	public static final JBLException ACCESS_DENIED=new JBLException(strings[3]);                               
	public static final JBLException INVALID_PASSPHRASE=new JBLException(strings[2]);                                            
	public static final JBLException INVALID_ANSWER=new JBLException(strings[4]);   
	public static final JBLException NOT_SUPPORTED=new JBLException(strings[0]);
	public static final JBLException ENTRY_NOT_FOUND=new JBLException(strings[5]);

	private JBLException(String message)
	{
		super(message);
	}
}
