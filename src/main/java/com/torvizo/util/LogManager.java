/*
 * Declares the logging contract: six severity levels, each with a message-only call, a call
 * carrying a Throwable, and an enabled check, plus start and stop for the backend's lifecycle.
 */
package com.torvizo.util;

public interface LogManager {
	/**
	 * Messages are typed Object, so any value may be passed; turning it into text is left to the
	 * implementation.
	 */
	public void trace(Object message);
	public void debug(Object message);
	public void info(Object message);
	public void warn(Object message);
	public void error(Object message);
	public void fatal(Object message);
	public void trace(Object message, Throwable t);
	public void debug(Object message, Throwable t);
	public void info(Object message, Throwable t);
	public void warn(Object message, Throwable t);
	public void error(Object message, Throwable t);
	public void fatal(Object message, Throwable t);
	
	public boolean isTraceEnabled();
	public boolean isDebugEnabled();
	public boolean isInfoEnabled();
	public boolean isWarnEnabled();
	public boolean isErrorEnabled();
	public boolean isFatalEnabled();
	
	public void start();
	public void stop();
}
