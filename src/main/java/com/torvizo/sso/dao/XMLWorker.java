package com.torvizo.sso.dao;

/** The directory worker for StoreFactory's XML store type. */
public class XMLWorker extends LdapWorker {
    public XMLWorker(Configurator config) {
        super(config);
    }
}
