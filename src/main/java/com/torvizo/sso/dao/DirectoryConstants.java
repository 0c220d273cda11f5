package com.torvizo.sso.dao;

public class DirectoryConstants{
	/** The attribute that holds an object's text values. */
	public static final String VALUE = "description";
	/** The attribute that holds an object's binary values. */
	public static final String DATA = "userPKCS12";
	/** The object classes of the objects a worker creates. */
	static final String[] OBJECT_CLASSES = {"top", "extensibleObject"};
}
