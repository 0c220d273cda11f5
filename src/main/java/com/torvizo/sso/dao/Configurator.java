package com.torvizo.sso.dao;

import java.io.InputStream;

import javax.net.SocketFactory;

/**
 * The settings a directory worker connects with.
 */
public interface Configurator {
	String[] getAliases();

	/** The session to connect with: a TokenInfo for the directory workers. */
	Session getSession();

	/** The directory server's certificate, or null. */
	InputStream getCertificateStream();

	/** The directory contexts (base DNs) searched, in order. */
	String[] getContexts();

	int getMaxRetries();

	boolean isReadOnly();

	boolean isEnabled();

	/** The socket factory for the connection scheme, or null for the default one. */
	default SocketFactory getSchemeFactory() {
		return null;
	}
}
