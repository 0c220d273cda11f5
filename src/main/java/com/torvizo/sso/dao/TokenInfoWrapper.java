/*
 * Forwards each TokenInfo getter unchanged to the delegate passed in, which suits subclasses that
 * override only some values.
 */
package com.torvizo.sso.dao;

/** delegating wrapper for TokenInfo */
public class TokenInfoWrapper implements TokenInfo{
	TokenInfo delegate;

	public TokenInfoWrapper(TokenInfo delegate){
		super();
		this.delegate = delegate;
	}

	@Override
	public String getServer(){
		return delegate.getServer();
	}

	@Override
	public int getPort(){
		return delegate.getPort();
	}

	@Override
	public boolean useSSL(){
		return delegate.useSSL();
	}

	@Override
	public String getUser(){
		return delegate.getUser();
	}

	@Override
	public String getPassword(){
		return delegate.getPassword();
	}
}
