package com.torvizo.sso.dao;

/** delegating wrapper for TokenInfo */
public class TokenInfoWrapper implements TokenInfo{
	TokenInfo delegate;

	public TokenInfoWrapper(TokenInfo delegate){
		super();
		this.delegate = delegate;
	}

	@Override
	public String getName(){
		return delegate.getName();
	}

	@Override
	public int getVersion(){
		return delegate.getVersion();
	}

	@Override
	public boolean isValid(){
		return delegate.isValid();
	}

	@Override
	public String getUser(){
		return delegate.getUser();
	}

	@Override
	public String getToken(){
		return delegate.getToken();
	}
}
