/*
 * Function for the throwing map steps whose apply may throw StandardException.
 */
package com.torvizo.util.stream;

import com.torvizo.util.StandardException;

public interface ThrowingMapper<T, Y>
{
  public abstract Y apply(T object) throws StandardException;  //Throwing lambda method
}
