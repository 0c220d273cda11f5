/*
 * Models an on/off option stored as a property on a BaseOption, built from a login and name or
 * from positional arguments. enable, disable and resetToDefault write the state through
 * setEnabled, while isEnabled reads it back and reports false when the property is absent.
 */
package com.torvizo.sso.entity;

public class ToggleOption extends BaseOption implements Cloneable {
	private static final String[] lookupKeys = {""
					, ""
					, ""};
	

	protected ToggleOption(String login, String name, boolean enabled) {
		super(login, name);
		setType(EntityType.TOGGLE_OPTION);
		setEnabled(enabled);
	}
	
	/**
	 * Needs at least nine entries, since index 8 is always read; index 9 is optional.
	 */
	protected ToggleOption(String[] positionalArgs) {
		super(positionalArgs);
		setType(EntityType.TOGGLE_OPTION);
		setProperty(lookupKeys[0], positionalArgs[8]);
		if (positionalArgs.length > 9)
			setOptionalArg(positionalArgs[9]);
	}
	
	private ToggleOption(ToggleOption o) {
		super(o.getPositionalArgs());
	}

	@Override
	public Object clone() {
		return new ToggleOption(this);
	}
	
	@Override
	protected void describeTo(StringBuffer sb) {
		sb.append(isEnabled() ? "" : "").append("").append(getSummary());
	}
	
	public void enable() {
		setEnabled(true);
	}
	
	public void disable() {
		setEnabled(false);
	}
	
	public boolean isEnabled() {
		String val = getProperty(lookupKeys[2]);
		if (val == null)
			return false;
		return "".equals(val);
	}
	
	private void setEnabled(boolean enabled) {
		setProperty(lookupKeys[1], enabled ? "" : "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resetToDefault() {
		// The base defaults are restored before enable() runs, so the base reset cannot overwrite
		// the enabled setting.
		super.resetToDefault();
		enable();
	}
}
