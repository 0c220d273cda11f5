package com.torvizo.sso.entity;

/** The kinds of versioned entry. */
public enum EntityKind {
	SIGNED
}
