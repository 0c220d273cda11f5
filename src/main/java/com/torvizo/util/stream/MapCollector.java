/*
 * Sink that stores each element in a map under the mapper's string result; with a HashMap, a later
 * element whose key repeats replaces the earlier one.
 */
package com.torvizo.util.stream;

import java.util.Map;

class MapCollector<T> implements Sink<T>
{
  final Map<String, T> map;
  final Mapper<T, String> mapper;

  final Pipeline owner;
  
  MapCollector(Pipeline owner, Map<String, T> map, Mapper<T, String> mapper)
  { this.owner = owner;
    this.map = map;
    this.mapper = mapper;
  }  // method

  @Override
  public void accept(T t)
  {
    String key = mapper.apply(t);
    map.put(key, t);
  }  // method
}  // class
