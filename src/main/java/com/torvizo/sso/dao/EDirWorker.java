package com.torvizo.sso.dao;

/** The directory worker for StoreFactory's EDIR store type. */
public class EDirWorker extends LdapWorker {
    public EDirWorker(Configurator config) {
        super(config);
    }

    /** Binds with the session and closes again; a failed bind throws. */
    public void testConnection(Session session) throws DatabaseException {
        connect(session);
        close();
    }
}
