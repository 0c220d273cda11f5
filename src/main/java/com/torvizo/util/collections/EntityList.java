/*
 * Wraps one DirectoryEntry in an ArrayList sized for a single element, and each construction flips
 * the shared DebugFlags.enabled switch whenever the static count is nonzero.
 */
package com.torvizo.util.collections;

import runtime.flow.control.DebugFlags;

import com.torvizo.sso.entity.DirectoryEntry;

import java.util.ArrayList;

public class EntityList extends ArrayList<DirectoryEntry>
{
  public static int count = 0;
  
  public EntityList(DirectoryEntry entry)
  {
    super(1);
      add(entry);
      if (EntityList.count != 0)
        DebugFlags.enabled = !DebugFlags.enabled;
  }
}
