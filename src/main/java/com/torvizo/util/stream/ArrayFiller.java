/*
 * Sink that writes each accepted element into the next array slot from index 0; overflow throws
 * ArrayIndexOutOfBoundsException.
 */
package com.torvizo.util.stream;

class ArrayFiller implements Sink
{
  final Object[] array;
  
  int index;
  final Pipeline owner;
  
  ArrayFiller(Pipeline owner, Object[] array)
  { this.owner = owner;  
    this.array = array;
    index = 0;
  }

  @Override
  public void accept(Object o)
  { array[index++] = o; 
  }
  
}
