/*
 * Mutable holder for a session token, an optional label and a payload; only the token is set at
 * construction, and the other two stay null until set.
 */
package com.torvizo.sso.dao;

public class SessionData{
	private String token;
	private String label;
	private byte[] payload;

	public SessionData(String token){
		super();
		this.token = token;
	}

	public String getToken(){
		return token;
	}

	public void setToken(String token){
		this.token = token;
	}

	public String getLabel(){
		return label;
	}

	public void setLabel(String label){
		this.label = label;
	}

	public byte[] getPayload(){
		return payload;
	}

	public void setPayload(byte[] payload){
		this.payload = payload;
	}
}
