/*
 * Acts as a pipeline sink. For each search result it looks up one attribute, named by a string
 * decoded at class load, and collects all of that attribute's values into a shared list. Results
 * lacking the attribute add nothing. A NamingException while enumerating values is swallowed, so a
 * result can contribute only some of its values.
 */
package com.torvizo.sso.dao;

import com.torvizo.util.EnumerationAdapter;
import com.torvizo.util.stream.Pipeline;
import com.torvizo.util.stream.Sink;

import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.SearchResult;

/**
 * Collects all values of an attribute of each search result into a list.
 */

class AttributeValueCollector implements Sink<SearchResult> {
    final DirectoryWorker worker;
    /**
     * The list is supplied by the caller and every accepted result adds to it, so one list gathers
     * values across a whole search.
     */
    final List results;
    private static final String attributeName;

    static {
        char[] j = "".toCharArray();
        int h = j.length;
        for (int i = 0; h > i; i++) {
            char ch = j[i];
            char x;
            // Each char is XORed with a key picked by its index mod 5; index 6 uses the case 1
            // key.
            switch (i % 5) {
                case 0:
                    x = 5;
                    break;
                case 1:
                    x = 15;
                    break;
                case 2:
                    x = 50;
                    break;
                case 3:
                    x = '&';
                    break;
                default:
                    x = 11;
                    break;
            }
            j[i] = (char) (ch ^ x);
        }
        attributeName = new String(
                j).intern();
    }

    /**
     *
     * Constructor for AttributeValueCollector.
     * @param worker
     * @param results
     */
    AttributeValueCollector(DirectoryWorker worker, List results) {
        this.worker = worker;
        this.results = results;
    }

    @Override
    public void accept(SearchResult element) {
        final SearchResult subresult = element;
        Attribute match = subresult.getAttributes().get(attributeName);
        if (match == null) {
            return;
        }
        try {
            new Pipeline<>(new EnumerationAdapter(match.getAll())).collectInto(results);
        } catch (NamingException ignored) {

        }
    }

}
