/*
 * Predicate for filterThrowing whose test may throw StandardException.
 */
package com.torvizo.util.stream;

import com.torvizo.util.StandardException;

public interface ThrowingFilter<T>
{
  public abstract boolean test(T t) throws StandardException;  //Throwing lambda method
}
