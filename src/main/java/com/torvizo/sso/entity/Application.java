package com.torvizo.sso.entity;

/** An application entry: found by the application's name with EntityType.MEMBER. */
public class Application extends DirectoryEntry {
	public Application(String application, String login) {
		super(application, login, EntityType.MEMBER);
	}
}
