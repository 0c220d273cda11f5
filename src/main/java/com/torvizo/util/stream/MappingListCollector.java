/*
 * Sink that appends the mapper's result for each accepted element to a list; Pipeline.map feeds it
 * and wraps the list in a new Pipeline.
 */
package com.torvizo.util.stream;

import java.util.List;

class MappingListCollector<Y> implements Sink<Y>
{
  final List<Y> list;
  final Mapper<Y, Y> mapper;

  final Pipeline owner;
  
  MappingListCollector(Pipeline owner, List<Y> list, Mapper<Y, Y> mapper)
  { this.owner = owner;      
    this.list = list;
    this.mapper = mapper;
  }

  @Override
  public void accept(Y y)
  { Y mappedObject = mapper.apply(y);
    list.add(mappedObject);
  }  // method

}  // class
