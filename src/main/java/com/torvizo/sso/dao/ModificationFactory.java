package com.torvizo.sso.dao;

import com.torvizo.util.stream.Mapper;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.ModificationItem;

/**
 *
 * Creates a modification item for an attribute value.
 */

class ModificationFactory implements Mapper {

    final DirectoryWorker worker;
    int operation;
    String attributeName;

    public ModificationFactory(DirectoryWorker db, int operation, String attributeName) {

        worker = db;
        this.operation = operation;
        this.attributeName = attributeName;
    }

    /**
     * Wraps the value in an attribute modification.
     *
     * @param result the attribute value
     * @return the modification item.
     */

    @Override
    public Object apply(Object result) {
        BasicAttribute attr = new BasicAttribute(attributeName, result);
        Object item = new ModificationItem(operation, attr);
        return item;
    }
}
