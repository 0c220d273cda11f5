package com.torvizo.sso.business.task;

import com.torvizo.sso.business.JBL;
import com.torvizo.sso.entity.DirectoryEntry;
import com.torvizo.util.StandardException;

/**
 * Adds a clone of a directory entry to the data store.
 */

public class CloneAddEntryTask implements Task {

    DirectoryEntry entry;
    JBL store;

    public CloneAddEntryTask(JBL store, DirectoryEntry entry) {
        this.entry = (DirectoryEntry) entry.clone();
        this.store = store;
    }

    /**
     * Executes a store.addEntry.
     *
     * @throws StandardException
     */
    @Override
    public void execute() throws StandardException {
        store.addEntry(entry);
    }
}
