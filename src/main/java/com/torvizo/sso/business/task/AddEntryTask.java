package com.torvizo.sso.business.task;

import com.torvizo.sso.business.JBL;
import com.torvizo.sso.entity.DirectoryEntry;
import com.torvizo.util.StandardException;

/**
 * Adds a directory entry to the Directory
 */

public class AddEntryTask implements Task {

    JBL store;
    DirectoryEntry entry;

    public AddEntryTask(JBL store, DirectoryEntry entry) {
        this.store = store;
        this.entry = (DirectoryEntry) entry.clone();
    }

    /**
     * Adds a directory entry to the directory.
     *
     * @throws StandardException
     */

    @Override
    public void execute() throws StandardException {
        store.addEntry(entry);
    }

}
