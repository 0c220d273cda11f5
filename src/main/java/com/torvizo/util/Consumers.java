package com.torvizo.util;

import com.torvizo.util.stream.Filter;
import com.torvizo.util.stream.Sink;

import org.apache.commons.logging.Log;

/**
 * Collection of static factory methods for Consumers
 *
 */
public class Consumers {
	/**
	 * Disabling the constructor prohibits subclassing.
	 */
	private Consumers() {
	}

	/**
	 * Create a Sink that logs the message submitted == e. <T> the type of element to be
	 * serviced by the sink
	 */
	public static <T> Sink<T> logConsumer(Log log) {
		return new LogConsumer<T>(log);
	}

	/**
	 * Create a Sink that prints the submitted element to standard output. <T> the type
	 * of element to be serviced by the sink
	 */
	public static <T> Sink<T> consoleConsumer() {
		return new ConsoleConsumer<T>();
	}

	/**
	 * Create a Filter that accepts all elements submitted elements. <T> the type of
	 * element to be serviced by the filter
	 */
	public static <T> Filter<T> acceptAllFilter() {
		return new AcceptAllFilter<T>();
	}
}
