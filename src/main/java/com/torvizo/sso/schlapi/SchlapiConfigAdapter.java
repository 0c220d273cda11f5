/*
 * Adapts a SchlapiConfig to the store's Configurator and TokenInfo interfaces, passing user,
 * password, server, port and SSL settings straight through. The adapter also serves as its own
 * session, and it answers aliases, retries, read-only and enabled with fixed values.
 */
package com.torvizo.sso.schlapi;

import com.torvizo.sso.dao.Configurator;
import com.torvizo.sso.dao.Session;
import com.torvizo.sso.dao.TokenInfo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class SchlapiConfigAdapter
	implements Configurator, TokenInfo {
	SchlapiConfig config;
	public SchlapiConfigAdapter(SchlapiConfig config) {
		this.config = config;
	}
	@Override
	public String getUser() {
		return config.getUser();
	}
	@Override
	public String[] getAliases() {
		return null;
	}
	@Override
	public Session getSession() {
		return this;
	}
	@Override
	public InputStream getCertificateStream() {
		String name = config.getCertificateFile();
		if (name != null) {
			try {
				return new FileInputStream(name);
			} catch (IOException ioe) {
				return null;
			}
		} else {
			return null;
		}
	}
	@Override
	public String[] getContexts() {
		// Unless checksDisabled is set, a null context list is replaced with an empty array, so
		// callers can iterate over it without a null test.
		String[] result = config.getContexts();
		if (SchlapiException.checksDisabled || result != null) {
			return result;
		} else {
			return new String[0];
		}
	}
	@Override
	public int getMaxRetries() {
		return 0;
	}
	@Override
	public boolean isReadOnly() {
		return false;
	}
	@Override
	public boolean isEnabled() {
		return true;
	}
	@Override
	public String getPassword() {
		return config.getPassword();
	}
	@Override
	public int getPort() {
		return config.getPort();
	}
	@Override
	public String getServer() {
		return config.getServer();
	}
	@Override
	public boolean useSSL() {
		return config.useSSL();
	}
}
