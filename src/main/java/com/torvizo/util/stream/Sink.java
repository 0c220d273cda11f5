/*
 * Receives each element that a Pipeline terminal step pushes through forEach.
 */
package com.torvizo.util.stream;

public interface Sink<Y>
{
  //Lambda method
  public abstract void accept(Y y);
}
