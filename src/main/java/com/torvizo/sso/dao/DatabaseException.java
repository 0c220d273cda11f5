/*
 * Defines the fixed kinds of directory failure as six shared instances, and wraps a kind together
 * with the exception that caused it.
 */
package com.torvizo.sso.dao;

import com.torvizo.util.StandardException;

public class DatabaseException extends StandardException
{
	private static final String[] strings=new String[]{"",
	                                                   "",
	                                                   "",
	                                                   "",
	                                                   "",
	                                                   ""} ;

	public static boolean halted;

	public static final DatabaseException CREATE_WORKER_FAILED=new DatabaseException(strings[0]);
	public static final DatabaseException UNSUPPORTED_VERSION=new DatabaseException(strings[1]);
	public static final DatabaseException CONNECT_FAILED=new DatabaseException(strings[2]);
	public static final DatabaseException ENTRY_NOT_FOUND=new DatabaseException(strings[3]);
	public static final DatabaseException OPERATION_FAILED=new DatabaseException(strings[4]);
	public static final DatabaseException NOT_SUPPORTED=new DatabaseException(strings[5]);

	/**
	 * Private, so the six constants are the only instances made without a cause.
	 */
	private DatabaseException(String message)
	{
		super(message);
	}

	/**
	 * parent names the kind and child the cause; DirectoryWorker.exists relies on equals to match
	 * such a wrapper against ENTRY_NOT_FOUND.
	 */
	public DatabaseException(DatabaseException parent, Throwable child)
	{
		super(parent, child);
	}
}
