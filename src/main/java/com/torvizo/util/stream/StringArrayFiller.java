/*
 * Sink that writes each element into the next String slot, storing Strings as they are and
 * converting anything else with toString; a null element throws NullPointerException.
 */
package com.torvizo.util.stream;

class StringArrayFiller implements Sink
{
  final String[] array;
  
  int index;
  final Pipeline owner;
  
  StringArrayFiller(Pipeline owner, String[] array)
  { this.owner = owner;
    this.array = array;
    index = 0;
  }
  
  @Override
  public void accept(Object object)
  { 
    int currentMode = Pipeline.mode;
    if (currentMode == 0)
    {
      if (!(object instanceof String))
        { array[index++] = object.toString(); return; }
        
      array[index++] = (String) object;
    }  // if
  
    if (currentMode == 0) return;
  
    array[index++] = object.toString();
  }  // method


}  // class
