package com.torvizo.sso.entity.source;

/** An entry found in the directory, by its name. */
public interface EntitySource {
	String getName();
}
