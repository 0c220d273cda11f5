/*
 * Sink that passes each accepted element through the mapper and adds the result to a collection;
 * Pipeline.mapCollectInto creates it with a raw mapper.
 */
package com.torvizo.util.stream;

import java.util.Collection;

class MappedCollectionAdder<Y> implements Sink<Y>
{
  final Collection<Y> collection;
  final Mapper<Y,Y> mapper;

  final Pipeline owner;

  MappedCollectionAdder(Pipeline owner, Collection<Y> collection, Mapper<Y,Y> mapper)
  { this.owner = owner;      
    this.collection = collection;
    this.mapper = mapper;
  }

  @Override
  public void accept(Y y)
  {
    Y object = mapper.apply(y);
    collection.add(object);
  }  // method


}
