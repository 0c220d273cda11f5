/*
 * Declares the predicate a Pipeline uses to keep or drop each element.
 */
package com.torvizo.util.stream;

public interface Filter<T>
{
  //Lambda method
  public abstract boolean test(T t);
}
