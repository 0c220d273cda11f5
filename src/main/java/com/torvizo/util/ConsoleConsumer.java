package com.torvizo.util;

import com.torvizo.util.stream.Sink;

/**
 * Sink that writes each accepted element to standard output with println.
 */
class ConsoleConsumer<T>
implements Sink<T> {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.torvizo.util.stream.Sink#accept(java.lang.Object)
	 */
	@Override
	public void accept(T t) {

		System.out.println(t);
	}
}
