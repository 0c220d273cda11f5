/*
 * Shared result codes: zero means success, 1 asks for a retry, and all errors are negative.
 */
package com.torvizo.sso.dao;

public interface StatusCodes {
	public static final int STATUS_OK = 0;
	public static final int STATUS_RETRY = 1;
	// default
	public static final int STATUS_DEFAULT = STATUS_OK;
	// errors
	public static final int ERR_UNKNOWN = -99;
	/**
	 * Specific errors count down by one from -100, so a new code takes the next unused value below
	 * -113.
	 */
	public static final int ERR_IO = -100;
	public static final int ERR_AUTH = -101;
	public static final int ERR_FORMAT = -102;
	public static final int ERR_CRYPTO = -103;
	public static final int ERR_TIMEOUT = -104;
	public static final int ERR_NOT_FOUND = -105;
	public static final int ERR_DENIED = -106;
	public static final int ERR_EXPIRED = -107;
	public static final int ERR_LIMIT = -108;
	public static final int ERR_CHECKSUM = -109;
	public static final int ERR_VERSION = -110;
	public static final int ERR_STATE = -111;
	public static final int ERR_INPUT = -112;
	public static final int ERR_INTERNAL = -113;
}
