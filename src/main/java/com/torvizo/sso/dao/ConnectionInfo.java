/*
 * Holds a name, url and token tied to the VersionThreeProtector that owns them.
 */
package com.torvizo.sso.dao;

class ConnectionInfo{
	public String name, url, token;
	final VersionThreeProtector owner;

	ConnectionInfo(VersionThreeProtector owner, String name, String url, String token){
		super();
		this.owner = owner;
		this.name = name;
		this.url = url;
		this.token = token;
	}
}
