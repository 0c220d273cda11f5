/*
 * Loads a Java properties file once, in the constructor, and answers connection and token settings
 * by reading its keys on each call. The object is also its own Session, so session and
 * configuration data come from the same file. Aliases, retries, read-only and enabled are fixed
 * answers, not file keys. Missing or malformed keys surface only when the matching getter runs.
 */
package com.torvizo.sso.dao;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings read from a Java properties file: server, port, ssl (true/false), user, password,
 * certificate (a file path) and contexts (base DNs separated by semicolons).
 */
public class FileConfigurator implements Configurator, TokenInfo {
	private final Properties settings = new Properties();

	/**
	 * The stream is closed by try-with-resources even when load fails; an unreadable file makes
	 * the constructor throw.
	 */
	public FileConfigurator(String path) throws FileNotFoundException, IOException {
		try (InputStream in = new FileInputStream(path)) {
			settings.load(in);
		}
	}

	@Override
	public String[] getAliases() {
		return null;
	}

	@Override
	public Session getSession() {
		// Returns this same object, so the session's getters read the same file.
		return this;
	}

	@Override
	public InputStream getCertificateStream() {
		String name = settings.getProperty("certificate");
		try {
			// Null when the key is absent or the file cannot be opened; otherwise the caller gets
			// a newly opened stream and must close it.
			return name == null ? null : new FileInputStream(name);
		} catch (FileNotFoundException e) {
			return null;
		}
	}

	@Override
	public String[] getContexts() {
		String contexts = settings.getProperty("contexts");
		// "o=a;o=b" gives ["o=a", "o=b"], and "o=a;" gives ["o=a"] because split drops trailing
		// empty strings; a missing key gives an empty array.
		return contexts == null ? new String[0] : contexts.split(";");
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
	public String getServer() {
		return settings.getProperty("server");
	}

	@Override
	public int getPort() {
		// Throws NumberFormatException when port is missing or not a whole number.
		return Integer.parseInt(settings.getProperty("port"));
	}

	@Override
	public boolean useSSL() {
		// Only "true", in any letter case, counts; a missing key or any other value gives false.
		return Boolean.parseBoolean(settings.getProperty("ssl"));
	}

	@Override
	public String getUser() {
		return settings.getProperty("user");
	}

	@Override
	public String getPassword() {
		return settings.getProperty("password");
	}
}
