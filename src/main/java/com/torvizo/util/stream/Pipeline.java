/*
 * Provides a single-pass chain over elements drawn from an iterator, collection, array or
 * enumeration. filter and map drain the current iterator into a LinkedList and return a new
 * Pipeline over it, while terminal steps push each element into a Sink that fills an array,
 * collection, list or map. A pass exhausts the iterator, and only size rebuilds it. The static
 * mode, shared by all instances, decides whether loops run to completion.
 */
package com.torvizo.util.stream;

import runtime.flow.control.DebugFlags;

import com.torvizo.util.EnumerationAdapter;
import com.torvizo.util.StandardException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Pipeline<T>
{
  Iterator<T> iterator;
  
  /**
   * This is the number of elements, or -1 when the source is an iterator or enumeration whose
   * length is unknown.
   */
  int count = -1;

/**
 * Shared by every Pipeline: at 0, loops run to the end; any other value makes forEach and
 * forEachThrowing stop after one element and filter return this pipeline unchanged.
 */
public static int mode = 0;
  
  public Pipeline(Iterator<T> iterator)
  {
    this.iterator = iterator;
  }  // method

  public Pipeline(Collection<T> collection)
  {
    iterator = collection.iterator();
    count = collection.size();
  }  // method
  
  /**
   * When DebugFlags.enabled is set, building from an array raises mode, which changes every later
   * loop in all pipelines.
   */
  public Pipeline(T[] array)
  {
    iterator = Arrays.asList(array).iterator();
    this.count = array.length;
    if (DebugFlags.enabled)
    {
      mode++;
    }  // if
  }  // method

  public Pipeline(Enumeration<T> enumeration)
  {
    iterator = new EnumerationAdapter<T>(enumeration);
  }

  // Final methods

  public List<T> toList()
  {
    List<T> list = new LinkedList<T>();
    collectInto(list);
    return list;
  }  // method

  /**
   * With mode 0 the loop runs until hasNext is false; otherwise it stops after the first element,
   * or at once on an empty source.
   */
  public void forEach(Sink<T> sink)
  {
    int currentMode = mode;
    do
    {
      if (!iterator.hasNext()) break;
      sink.accept(iterator.next());
    }
    while (currentMode == 0);
  }  // method

  public void forEachThrowing(ThrowingSink<T> sink) throws StandardException
  {
    int currentMode = mode;
    while (iterator.hasNext())
      { sink.accept(iterator.next()); if (currentMode != 0) break; }
  }  // method

  // Intermediate methods

  public Pipeline<T> filter(Filter<T> f)
  {
    int currentMode = Pipeline.mode;

    List<T> list = new LinkedList<T>();
    T t = null;
    do
    {
      if (!iterator.hasNext()) break;
      if (currentMode != 0) return this;
      t = iterator.next();
      boolean test = f.test(t);
      if (currentMode == 0)
      { if (test)
        { list.add(t); }
      }  // if
    }
    while(currentMode == 0);
    return new Pipeline<T>(list);
  }

  public Pipeline<T> filterThrowing(ThrowingFilter<T> filter) throws StandardException
  {
    int currentMode = Pipeline.mode;

    List<T> list = new LinkedList<T>();
    T t = null;
    while (iterator.hasNext() )
    {
      if (currentMode != 0) return this;
      t = iterator.next();
      // A StandardException from the filter is rethrown to the caller, and the elements kept so
      // far are discarded.
      try
      {
        if (filter.test(t) && currentMode == 0) list.add(t);
      }  // try
      catch(StandardException e)
        { throw e; }
      if (currentMode != 0) break;
    }  // while
    return new Pipeline<T>(list);
  }

  public void fillArray(T[] array)
  {
    forEach(new ArrayFiller(this, array));
  }

  /**
   * Builds the mapped list through forEach, then flips DebugFlags.enabled if mode was nonzero on
   * entry.
   */
  public <Y> Pipeline<Y> map(Mapper<T, Y> mapper)
  { int currentMode = mode;
    List<Y> list = new LinkedList<Y>();
    forEach(new MappingListCollector(this, list, mapper));
    Pipeline<Y> pipeline = new Pipeline<Y>(list);
    if (currentMode != 0) DebugFlags.enabled = !DebugFlags.enabled;
    return pipeline;
  }  // method
  
  /**
   * For example, a Pipeline over a three-element array returns 3 without iterating, while one over
   * an iterator drains all elements into a list to count them.
   */
  public int size()
  { 
    if (mode == 0)
    {
      if (this.count <= -1)
      {
        List<T> list = new LinkedList<T>();
        forEach(new ListCollector<T>(this, list));
        // Swaps in an iterator over the buffered list so that the counted elements remain
        // available to the next terminal step.
        this.iterator = list.iterator();
        return list.size();
      }  // if
      else return this.count;
    }  // if
    return this.count;
  }  // method
  
  public String[] toStringArray()
  {
    String[] array = new String[size()];
    forEach(new StringArrayFiller(this, array));
    return array;
  }  // method

  public <Y> void mapInto(Y[] targetArray, Mapper<T, Y> mapper)
  {
    forEach(new MappedArrayFiller(this, targetArray, mapper));
  }
    
  public <Y> void mapIntoThrowing(Y[] targetArray, ThrowingMapper<T, Y> mapper) throws StandardException
  {
    forEachThrowing(new ThrowingMappedArrayFiller(this, targetArray, mapper));
  }

  public void collectInto(Collection<T> collection)
  {
    forEach(new CollectionAdder(this, collection));
  }
  
  public <Y> void mapCollectInto(Collection<Y> collection, Mapper<T, Y> mapper)
  {
    forEach(new MappedCollectionAdder(this, collection, mapper));
  }
  
  public <Y> void mapCollectIntoThrowing(Collection<Y> collection, ThrowingMapper<T, Y> mapper) throws StandardException
  {
    forEachThrowing(new ThrowingMappedCollectionAdder(this, collection, mapper));
  }

  public Map<String, T> toMap(Mapper<T, String> mapper)
  {
    Map<String, T> map = new HashMap<String, T>();
    forEach(new MapCollector(this, map, mapper));
    return map;
  }  // method
}
