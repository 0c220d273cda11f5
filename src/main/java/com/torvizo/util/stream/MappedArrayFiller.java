/*
 * Sink that maps each accepted element and writes the result into the next array slot, counting
 * from index 0.
 */
package com.torvizo.util.stream;

class MappedArrayFiller implements Sink
{
  final Object[] array;
  final Mapper mapper;
  
  int index;
  final Pipeline owner;
  
  MappedArrayFiller(Pipeline owner, Object[] array, Mapper mapper)
  { this.owner = owner;
    this.array = array;
    this.mapper = mapper;
  
    index = 0;
  }
  
  @Override
  public void accept(Object object) { 
    array[index++] = mapper.apply(object);
  }

}
