/*
 * Deletes one directory entry from a JBL store when executed. The entry is named either by an
 * entry object or by a key and entity type.
 */
package com.torvizo.sso.business.task;

import com.torvizo.sso.business.JBL;
import com.torvizo.sso.entity.DirectoryEntry;
import com.torvizo.sso.entity.EntityType;
import com.torvizo.util.StandardException;

/**
 * Deletes the requested entry from the data store.
 */

public class DeleteEntryTask implements Task {

    JBL store;
    String key;
    EntityType type;
    DirectoryEntry entry = null;

    public DeleteEntryTask(JBL store, String key, EntityType type) {
        this.store = store;
        this.key = key;
        this.type = type;
    }

    /**
     * Keeps the result of entry.clone() rather than the caller's reference. A null entry fails
     * here.
     */
    public DeleteEntryTask(JBL store, DirectoryEntry entry) {
        this.store = store;
        this.entry = (DirectoryEntry) entry.clone();
    }

    /**
     * Runs the deleteEntry method on the data store
     *
     * @throws StandardException
     */

    @Override
    public void execute() throws StandardException {
        // A non-null entry takes precedence. key and type are used only when the key-based
        // constructor built the task.
        if (entry != null) {
            store.deleteEntry(entry);
            return;
        }
        store.deleteEntry(key, type);
    }

}
