package com.torvizo.sso.dao;

/** The directory worker for StoreFactory's Ads store type. */
public class AdsWorker extends LdapWorker {
    public AdsWorker(Configurator config) {
        super(config);
    }
}
