/*
 * Sink that adds each accepted element to a target collection, so duplicates and ordering follow
 * that collection's own add rules.
 */
package com.torvizo.util.stream;

import java.util.Collection;

class CollectionAdder<T> implements Sink<T>
{
  final Collection<T> collection;

  final Pipeline owner;
  
  CollectionAdder(Pipeline owner, Collection<T> collection)
  { this.owner = owner;      
    this.collection = collection;
  }
  
  @Override
  public void accept(T t)
  {
    collection.add(t);
  }
}   // class
