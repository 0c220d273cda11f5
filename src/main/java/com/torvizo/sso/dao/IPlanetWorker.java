package com.torvizo.sso.dao;

/** The directory worker for StoreFactory's IPlanet store type. */
public class IPlanetWorker extends LdapWorker {
    public IPlanetWorker(Configurator config) {
        super(config);
    }
}
