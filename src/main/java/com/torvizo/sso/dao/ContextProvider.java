package com.torvizo.sso.dao;

import javax.naming.directory.DirContext;

/**
 * A session that provides a directory context.
 */

public interface ContextProvider extends Session{
DirContext getContext();
}
