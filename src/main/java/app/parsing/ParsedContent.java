/*
 * Contract for parsed results exposing one value or a collection of elements, either of which may
 * fail with StreamParsingException.
 */
package app.parsing;

import java.util.Collection;

public interface ParsedContent {
  public Object getValue() throws StreamParsingException;
  public Collection getElements() throws StreamParsingException;
}
