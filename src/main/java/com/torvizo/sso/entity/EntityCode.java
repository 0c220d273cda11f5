package com.torvizo.sso.entity;

/** The code of a special (preference) entry. */
public interface EntityCode {
	int getCode();
}
