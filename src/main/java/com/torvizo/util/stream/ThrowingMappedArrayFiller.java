/*
 * Sink for mapIntoThrowing that writes each element's mapped value into the next array slot; a
 * StandardException from the mapper ends the pass and leaves later slots unfilled.
 */
package com.torvizo.util.stream;

import com.torvizo.util.StandardException;

class ThrowingMappedArrayFiller implements ThrowingSink
{
  final Object[] array;
  final ThrowingMapper mapper;

  int index;
  final Pipeline owner;
  
  ThrowingMappedArrayFiller(Pipeline owner, Object[] array, ThrowingMapper mapper)
  { this.owner = owner;
    this.array = array;
    this.mapper = mapper;
    index = 0;
  }
  
  @Override
  public void accept(Object o) throws StandardException
  { 
    array[index++] = mapper.apply(o);
  }

}
