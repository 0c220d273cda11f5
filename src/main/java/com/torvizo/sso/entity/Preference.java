package com.torvizo.sso.entity;

/** A preference entry, stored under its special code. */
public class Preference extends DirectoryEntry {
	public Preference(String code, String name) {
		super(code, name, EntityType.PREFERENCE);
	}
}
