/*
 * Sink that appends each accepted element to a list; Pipeline.size uses it to buffer the elements
 * it has to count.
 */
package com.torvizo.util.stream;

import java.util.List;

class ListCollector<T> implements Sink<T>
{
  final List<T> list;

  final Pipeline owner;
  
  ListCollector( Pipeline owner, List<T> list)
  {
    this.owner = owner;      
    this.list = list;
  }  // method

  @Override
  public void accept( T t)
  {
    list.add(t);
  }
}  // class
