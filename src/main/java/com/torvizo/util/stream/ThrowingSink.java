/*
 * Sink whose accept may throw StandardException, driven by forEachThrowing.
 */
package com.torvizo.util.stream;

import com.torvizo.util.StandardException;

public interface ThrowingSink<T>
{
  //Throwing lambda method
  public abstract void accept(T t) throws StandardException;
}
