package com.torvizo.sso.dao;

import com.torvizo.util.LogManager;

import org.apache.commons.logging.Log;

/**
 * A simple log wrapper that can be turned on/off by flipping a single switch.
 */

public class DBLogManager implements LogManager {

    private static final boolean VERBOSE = false;
    private static final boolean ENABLED = true;
    private static LogManager instance = null;

    private static Log log;

    private DBLogManager() {
    }

    /**
     * Gets the singleton instance for this logger.
     *
     * @return LogManager
     */
    public static synchronized LogManager getInstance() {

        if (ENABLED) {
            if (instance == null) {
                instance = new DBLogManager();
            }
            return instance;
        }
        return instance;

    }

    /**
     * Writes the log message at trace level
     */
    @Override
    public void trace(Object message) {
        if (VERBOSE && isTraceEnabled()) {
            log.trace(message);
        }
    }

    /**
     * Writes the log message at debug level
     */
    @Override
    public void debug(Object message) {
        if (VERBOSE && isDebugEnabled()) {
            log.debug(message);
        }
    }

    /**
     * Writes the log message at info level
     */
    @Override
    public void info(Object message) {
        if (VERBOSE && isInfoEnabled()) {
            log.info(message);
        }
    }

    /**
     * Writes the log message at warn level
     */
    @Override
    public void warn(Object message) {
        if (VERBOSE && isWarnEnabled()) {
            log.warn(message);
        }
    }

    /**
     * Writes the log message at error level
     */
    @Override
    public void error(Object message) {
        if (VERBOSE && isErrorEnabled()) {
            log.error(message);
        }
    }

    /**
     * Writes the log message at fatal level
     */
    @Override
    public void fatal(Object message) {
        if (VERBOSE && isFatalEnabled()) {
            log.fatal(message);
        }
    }

    @Override
    public void trace(Object message, Throwable t) {
        if (VERBOSE && isTraceEnabled()) {
            log.trace(message, t);
        }
    }

    /**
     * Writes the log message and exception at debug level
     */
    @Override
    public void debug(Object message, Throwable t) {
        if (VERBOSE && isDebugEnabled()) {
            log.debug(message, t);
        }
    }

    /**
     * Writes the log message and excxeption at info level
     */
    @Override
    public void info(Object message, Throwable t) {
        if (VERBOSE && isInfoEnabled()) {
            log.info(message, t);
        }
    }

    /**
     * Writes the log message and exception at warn level
     */
    @Override
    public void warn(Object message, Throwable t) {
        if (VERBOSE && isWarnEnabled()) {
            log.warn(message, t);
        }
    }

    /**
     * Writes the log message and exception at error level
     */
    @Override
    public void error(Object message, Throwable t) {
        if (VERBOSE && isErrorEnabled()) {
            log.error(message, t);
        }
    }

    /**
     * Writes the log message and exception at fatal level
     */
    @Override
    public void fatal(Object message, Throwable t) {
        if (VERBOSE && isFatalEnabled()) {
            log.fatal(message, t);
        }
    }

    /**
     * Checks to see if trace logging is enabled
     *
     * @return boolean
     */

    @Override
    public boolean isTraceEnabled() {
        return VERBOSE && log.isTraceEnabled();
    }

    /**
     * Checks to see if debug logging is enabled
     *
     * @return boolean
     */

    @Override
    public boolean isDebugEnabled() {
        return VERBOSE && log.isDebugEnabled();
    }

    /**
     * Checks to see if infor logging is enabled
     *
     * @return boolean
     */

    @Override
    public boolean isInfoEnabled() {
        return VERBOSE && log.isInfoEnabled();
    }

    /**
     * Checks to see if warn logging is enabled
     *
     * @return boolean
     */

    @Override
    public boolean isWarnEnabled() {
        return VERBOSE && log.isWarnEnabled();
    }

    /**
     * Checks to see if error logging is enabled
     *
     * @return boolean
     */

    @Override
    public boolean isErrorEnabled() {
        return VERBOSE && log.isErrorEnabled();
    }

    /**
     * Checks to see if the fatal logging is enabled
     */

    @Override
    public boolean isFatalEnabled() {
        return VERBOSE && log.isFatalEnabled();
    }

    @Override
    public void stop() {
        start();

    }

    @Override
    public void start() {
    }


}
