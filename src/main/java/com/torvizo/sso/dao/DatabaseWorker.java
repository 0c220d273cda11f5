package com.torvizo.sso.dao;

import com.torvizo.util.StandardException;

import java.util.Collection;

/**
 * A worker that reads and writes values in the database.
 */

public interface DatabaseWorker  {

     public boolean isConnected();

    /**
         * Returns whether the worker is ready.
         *
         * @return boolean.
         */
    boolean isReady();

    /**
     * Returns the value of the string identified by name.
     *
     * @param name
     */
    String getValue(String name) throws DatabaseException;

    /**
     * Returns all of the values matching the filter.
     *
     * @param filter
     * @return Collection.
     */
    Collection listValues(String filter) throws DatabaseException;

    /**
     * Closes the worker.
     */

    void close();

    /**
     * Used to connect to a Session.
     *
     * @throws DatabaseException
     */

    void connect(Session session) throws DatabaseException;

    /**
     * Outputs the value of the name
     *
     * @param name
     * @return String
     */
    String readValue(String name) throws DatabaseException;

    /**
     * Determines if value exists
     * @param field underneath which we are searching
     * @param pattern to search for
     * @return  true if exists
     */
    boolean hasValue(String field, String pattern) throws DatabaseException;


    boolean exists(String name) throws DatabaseException;

    void setValue(String name, String value) throws StandardException;

    /**
     * Determines if entity is locked
     *
     * @param folder
     * @return boolean.
     * @throws DatabaseException
     */

    boolean isLocked(String folder) throws DatabaseException;

    /**
     * Sets a flag to true or false.
     */
    void setFlag(String name, boolean chose) throws DatabaseException;

    /**
     * Determines if the option has been set.
     *
     * @param option - the flag/option.
     * @return boolean
     */
    boolean hasOption(String option) throws DatabaseException;


    /**
     * Sets an option by name.
     *
     * @param option - the entry.
     * @param value  - the value to set.
     * @throws DatabaseException - if a DB exception is caught.
     */
    void setOption(String option, boolean value) throws DatabaseException;

}
