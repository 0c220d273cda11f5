/*
 * Supplies the connection settings, certificate file, contexts and license string that UserAPI
 * needs.
 */
package com.torvizo.sso.schlapi;

public interface SchlapiConfig {
	public String getUser();
	public String getPassword();
	public String getServer();
	public int getPort();
	public boolean useSSL();
	public String getCertificateFile();
	public String[] getContexts();
	public String getLicense();
}
