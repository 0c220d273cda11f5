package com.torvizo.util;

/** A named shared resource. */
public class ResourceHolder {
    protected final String name;

    public ResourceHolder(String name) {
        this.name = name;
    }
}
