/*
 * Sink that passes each accepted element, whatever it is, to a commons-logging Log at error level.
 */
package com.torvizo.util;

import com.torvizo.util.stream.Sink;

import org.apache.commons.logging.Log;

class LogConsumer<T>
implements Sink<T> {

	/**
	 * Set once in the constructor, and a null log makes accept throw NullPointerException.
	 */
	private Log logger;

	LogConsumer(Log log) {

		logger = log;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.torvizo.util.stream.Sink#accept(java.lang.Object)
	 */
	@Override
	public void accept(T t) {

		logger.error(t);
	}
}
