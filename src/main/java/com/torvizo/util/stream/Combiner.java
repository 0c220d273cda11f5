/*
 * Declares a two-operand function that merges two values into one result.
 */
package com.torvizo.util.stream;

public interface Combiner
{
  public abstract Object combine(Object opA, Object opB);
}
