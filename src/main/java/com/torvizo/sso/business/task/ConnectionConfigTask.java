/*
 * Holds one connection setting change for a JBL store until execute runs. The mode then picks
 * which store setter receives the captured value or array.
 */
package com.torvizo.sso.business.task;

import com.torvizo.sso.business.JBL;
import com.torvizo.util.StandardException;

/**
 * Sets the config. Based on the mode, different config operations are performed.
 */

public class ConnectionConfigTask implements Task {
    /**
     * Codes for the constructors' mode argument. IP_AND_TIME is the only one that reads the values
     * array.
     */
    public final static int CONCURRENCY = 1;
    public final static int TIME_TO_LIVE = 2;
    public final static int IP_AND_TIME = 3;
    public final static int CONNECTION_CONFIG = 4;


    JBL store;
    String value;
    String[] values;
    int mode;

    /**
     * values stays null here, so IP_AND_TIME with this constructor passes null to setIPandTime.
     */
    public ConnectionConfigTask(JBL store, String value, int mode) {
        this.store = store;
        this.value = value;
        this.mode = mode;
    }

    /**
     * value stays null here, so every mode except IP_AND_TIME passes null to its setter.
     */
    public ConnectionConfigTask(JBL store, String[] values, int mode) {
        this.store = store;
        this.values = values;
        this.mode = mode;

    }

    /**
     * Performs the config operation selected by the mode.
     *
     * @throws StandardException
     */
    @Override
    public void execute() throws StandardException {
        switch (mode) {
            case CONCURRENCY:
                store.setNumConcurrentCons(value);
                break;
            case TIME_TO_LIVE:
                store.setTimeToLive(value);
                break;
            case IP_AND_TIME:
                store.setIPandTime(values);
                break;
            case CONNECTION_CONFIG:
                store.setConnectionConfig(value);
                break;

            // An unknown mode does nothing and raises no error.
            default:
                break;

        }
    }
}
