package com.torvizo.sso.entity;

/** The kinds of directory entry, each with its code. */
public enum EntityType {
	ANY(0),
	LOGIN(1),
	VARIABLE(2),
	PREFERENCE(3),
	GROUP(4),
	MEMBER(5),
	TOGGLE_OPTION(6);

	private final int code;

	EntityType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
