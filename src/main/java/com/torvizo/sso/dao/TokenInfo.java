package com.torvizo.sso.dao;

/** TokenInfo - the server, port, SSL use and account to connect with */
public interface TokenInfo extends Session{
	String getServer();

	int getPort();

	boolean useSSL();

	String getUser();

	String getPassword();
}
