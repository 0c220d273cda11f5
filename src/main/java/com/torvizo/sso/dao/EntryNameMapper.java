package com.torvizo.sso.dao;

import com.torvizo.util.stream.Mapper;

import javax.naming.directory.SearchResult;

/**
 * Returns the name of an entry.
 */

class EntryNameMapper implements Mapper<SearchResult, String> {

    /**
     * The directory worker.
     */

    final DirectoryWorker worker;

    /**
     * The constructor for EntryNameMapper.
     *
     * @param db directory.
     */
    EntryNameMapper(DirectoryWorker db) {
        this.worker = db;
    }


    @Override
    public String apply(SearchResult result) {
        return result.getName();
    }
}
