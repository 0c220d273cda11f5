/*
 * Holds one entry: login, name, type, an int flag and an ordered string map of values. Subclasses
 * and factories fill the map through the live getter. clone gives each copy its own map, and
 * describeTo builds the text that toString returns.
 */
package com.torvizo.sso.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An entry of a user's single-sign-on data: its login, name, type, flag and values.
 */
public class DirectoryEntry implements Cloneable {
	private String login;
	private String name;
	private EntityType type;
	private int flag;
	/**
	 * LinkedHashMap keeps insertion order, so the text form lists values in the order they were
	 * put.
	 */
	private Map<String, String> values = new LinkedHashMap<>();

	public DirectoryEntry(String login, String name, EntityType type) {
		this.login = login;
		this.name = name;
		this.type = type;
	}

	public String getLogin() {
		return login;
	}

	public String getName() {
		return name;
	}

	public EntityType getType() {
		return type;
	}

	public void setType(EntityType type) {
		this.type = type;
	}

	/** True for ANY and for this entry's own type. */
	public boolean matchesType(EntityType other) {
		// ANY matches every entry, whatever its type.
		return other == EntityType.ANY || other == type;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * Any non-zero flag counts; the factories set 1.
	 */
	public boolean isFlagged() {
		return flag != 0;
	}

	/**
	 * Returns the live map, so changes made by callers change this entry.
	 */
	public Map<String, String> getValues() {
		return values;
	}

	@Override
	public Object clone() {
		try {
			DirectoryEntry copy = (DirectoryEntry) super.clone();
			// Gives the copy its own map, so putting values into the copy leaves the original
			// unchanged; the other fields are shared.
			copy.values = new LinkedHashMap<>(values);
			return copy;
		} catch (CloneNotSupportedException e) {
			// Cannot happen, since the class implements Cloneable.
			throw new AssertionError(e);
		}
	}

	protected void describeTo(StringBuffer sb) {
		// Login "u1", name "mail" and values {mail=x} give the type's text, then " u1/mail
		// {mail=x}".
		sb.append(type).append(' ').append(login).append('/').append(name).append(' ').append(values);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		describeTo(sb);
		return sb.toString();
	}
}
