/*
 * Sink for mapCollectIntoThrowing that adds each element's mapped value to a collection; if the
 * mapper throws StandardException, nothing is added for that element and the exception ends the
 * pass.
 */
package com.torvizo.util.stream;

import com.torvizo.util.StandardException;

import java.util.Collection;

class ThrowingMappedCollectionAdder<Y> implements ThrowingSink<Y>
{
  final Collection<Y> collection;
  final ThrowingMapper<Y,Y> mapper;
  
  final Pipeline owner;
  
  ThrowingMappedCollectionAdder(Pipeline owner, Collection<Y> collection, ThrowingMapper<Y,Y> mapper)
  { this.owner = owner;      
    this.collection = collection;
    this.mapper = mapper;
  }
  
  @Override
  public void accept(Y y) throws StandardException
  {
    Y object = mapper.apply(y);
    collection.add(object);
  }

}  // class
