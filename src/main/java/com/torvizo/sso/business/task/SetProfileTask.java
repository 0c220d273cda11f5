package com.torvizo.sso.business.task;

import com.torvizo.sso.business.JBL;
import com.torvizo.util.StandardException;

/**
 * Sets the profile name on the data store.
 */

public class SetProfileTask implements Task {

    String profile;
    JBL store;

    public SetProfileTask(JBL store, String profile) {
        this.profile = profile;
        this.store = store;
    }

    /**
     * Sets the profile on the data store
     *
     * @throws StandardException
     */

    @Override
    public void execute() throws StandardException {
        store.setProfile(profile);
    }

}
