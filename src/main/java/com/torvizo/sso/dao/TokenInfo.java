package com.torvizo.sso.dao;

/** TokenInfo - user/account/token information */
public interface TokenInfo extends Session{
	String getName();

	int getVersion();

	boolean isValid();

	String getUser();

	String getToken();
}
