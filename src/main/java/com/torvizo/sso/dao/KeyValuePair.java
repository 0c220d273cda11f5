/*
 * Holds a public, mutable name and value. DirectoryStore.getBinaryByPair takes one as its
 * argument.
 */
package com.torvizo.sso.dao;

/**
 * Represents a key-value pair.
 */
public class KeyValuePair {
    public String name;
    public String value;

    public KeyValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
