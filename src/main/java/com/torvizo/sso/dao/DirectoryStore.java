package com.torvizo.sso.dao;

import com.torvizo.sso.entity.SecretSource;
import com.torvizo.sso.entity.source.EntitySource;
import com.torvizo.util.StandardException;

import java.util.Collection;
import java.util.List;

import javax.naming.NamingException;

/**
 * This interface is the contract that provides a common set of methods available by directory implementations.
 */

public interface DirectoryStore {


    /**
     * Returns true if an entry with the supplied name exists in the database.
     * @param name  name of the entry
     * @return  whether the entry exists
     * @throws StandardException
     */
    boolean exists(String name) throws StandardException;

    /**
     * Adds an attribute entry under the supplied key.
     * @param key
     * @param entry
     * @param attributeID
     * @throws StandardException
     */
    void addAttributeEntry(String key, EntitySource entry, int attributeID) throws StandardException;

    /**
     * Searches for the field matching the supplied pattern. Sometimes, a filter can
     * be applied.
     *
     * @param pattern or "search pattern" the attribute we are looking for
     * @return a corresponding list of entries
     * @throws StandardException if there's a problem searching things
     */
    EntitySource[] search(String pattern, SecretSource filter) throws StandardException;


    /**
     * Sets the binary values of the key.
     *
     * @param key Key to set.
     * @param keys Values to set.
     * @exception StandardException Repository exception.
     */
     void setBinaryValues(String key, byte[][] keys) throws StandardException ;

    void addBinaryEntry(String key, byte[] value, EntitySource entry, int start) throws StandardException;

    void setBinaryAttribute(String key, String attrName, byte[] value) throws StandardException;

    void delete(String key) throws StandardException;

    String getName(String name) throws StandardException;


    void addAttribute(String key, String value) throws StandardException;

    String getAttribute(String key) throws StandardException;

    void renameAttribute(String key, String oName) throws StandardException;

    void addBinaryAttribute(String key, byte[] value) throws StandardException;

    /**
     * Adds a list of binary values
     *
     * @param key
     * @param values
     */
    void addBinaryValues(String key, byte[][] values) throws StandardException;

    void setBinaryAttributeValue(String key, byte[] value) throws StandardException;

    EntitySource[] searchChildren(String nameToUse, SecretSource filter) throws StandardException;

    void replaceBinaryValues(String key, byte[][] values) throws StandardException;

    byte[] getBinary(String key) throws StandardException;

    byte[] getBinaryByPair(KeyValuePair keyValuePair) throws StandardException;


    /**
     * Gets the value of the specified key.
     *
     * @param key a pattern that will match exactly one entry, or the entry
     *            itself
     * @return the value as a string
     * @throws StandardException if there is a problem getting this data
     */
    String getValueOf(String key) throws StandardException;

    void appendAttribute(String key, String value) throws StandardException;

    void removeAttribute(String key) throws StandardException;

    String getText(String key) throws StandardException;

    String lookupName(String pattern) throws StandardException, NamingException;

    List listEntries(String pattern) throws StandardException;

    String[] getNames() throws StandardException, NamingException;

    Collection<String> getKeys(String key) ;

    int countEntries(String key) throws StandardException, NamingException ;

    String getDescription(String name) throws StandardException;

    String[] getAll(String value) throws StandardException;

    String getOwner(String key)  throws StandardException;

    String getPath(String key) throws StandardException;

    void setValues(String key, String[] values) throws StandardException;

    void setAttribute(String key, String value) throws StandardException;

    void updateValue(String key, String value) throws StandardException;

    /**
     * Appends a single value.
     *
     * @param value Value to append.
     * @throws StandardException Repository Exception
     */
    void appendValue(String key, String value) throws StandardException;

    void close();
}
