package com.torvizo.sso.dao;

/**
 * Marker interface for a database session.
 */

public interface Session {

}
