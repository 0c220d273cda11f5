/*
 * Declares a one-argument function that Pipeline uses to turn each element into another value.
 */
package com.torvizo.util.stream;

public interface Mapper<T, Y>
{
  //Lambda method
  public abstract Y apply(T t);
}
