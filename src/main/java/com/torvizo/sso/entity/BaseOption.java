/*
 * A PREFERENCE entry whose login and name are the first two positional arguments. Named properties
 * live in the inherited values map. An optional argument is appended to the text form.
 */
package com.torvizo.sso.entity;

/**
 * A directory entry with named properties and the positional arguments it was made from.
 */
public class BaseOption extends DirectoryEntry {
	private String[] positionalArgs;
	private String optionalArg;

	public BaseOption(String login, String name) {
		this(new String[]{login, name});
	}

	public BaseOption(String[] positionalArgs) {
		// A one-element array leaves the name null; an empty array throws
		// ArrayIndexOutOfBoundsException.
		super(positionalArgs[0], positionalArgs.length > 1 ? positionalArgs[1] : null, EntityType.PREFERENCE);
		// Copied in and out so callers cannot change the stored arguments.
		this.positionalArgs = positionalArgs.clone();
	}

	public void setProperty(String key, String value) {
		getValues().put(key, value);
	}

	public String getProperty(String key) {
		return getValues().get(key);
	}

	public void setOptionalArg(String optionalArg) {
		this.optionalArg = optionalArg;
	}

	public String[] getPositionalArgs() {
		return positionalArgs.clone();
	}

	public String getSummary() {
		StringBuffer sb = new StringBuffer();
		// Calls the parent's describeTo directly, because this class's override calls getSummary
		// and would otherwise recurse.
		super.describeTo(sb);
		if (optionalArg != null) {
			sb.append(' ').append(optionalArg);
		}
		return sb.toString();
	}

	@Override
	protected void describeTo(StringBuffer sb) {
		sb.append(getSummary());
	}

	/** Drops the properties and the optional argument. */
	public void resetToDefault() {
		getValues().clear();
		optionalArg = null;
	}
}
