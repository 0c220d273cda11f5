package com.torvizo.sso.entity;

/** Builds the entries that the account jobs store. */
public final class EntityFactory {
	private EntityFactory() {
	}

	/** One detail (key and value) of the credential login; details of one credential share an entry. */
	public static DirectoryEntry createKeyedEntity(String login, String key, String value, boolean flagged) {
		DirectoryEntry entry = new DirectoryEntry(login, key, EntityType.LOGIN);
		entry.getValues().put(key, value);
		entry.setFlag(flagged ? 1 : 0);
		return entry;
	}

	/** The group entry named login, holding key with group as its value. */
	public static BaseOption createNamedEntity(String login, String key, String group) {
		BaseOption option = new BaseOption(login, key);
		option.setType(EntityType.GROUP);
		option.setProperty(key, group);
		return option;
	}

	/** The link of the credential group to the application member, with its label. */
	public static DirectoryEntry createFlaggedEntity(String member, String group, String label) {
		DirectoryEntry entry = new DirectoryEntry(group, member, EntityType.GROUP);
		entry.getValues().put(member, label);
		entry.setFlag(Boolean.parseBoolean(label) ? 1 : 0);
		return entry;
	}

	/** The version of the login's entries of the given kind. */
	public static DirectoryEntry createVersionedEntity(EntityKind kind, String login, String version) {
		DirectoryEntry entry = new DirectoryEntry(login, kind.name(), EntityType.VARIABLE);
		entry.getValues().put(kind.name(), version);
		return entry;
	}

	/** The application entry of the login, with the profile's values. */
	public static Application createCustomEntity(String login, Application profile, String application) {
		Application entry = new Application(application, login);
		if (profile != null) {
			entry.getValues().putAll(profile.getValues());
		}
		return entry;
	}
}
