package com.torvizo.sso.business.task;

import com.torvizo.util.StandardException;

/**
 * Represents a task that can be executed.
 */

public interface Task {

    /**
     * Performs the task
     *
     * @exception StandardException
     */
    void execute() throws StandardException;


}
