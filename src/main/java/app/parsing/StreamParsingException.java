/*
 * Checked exception that keeps its cause in its own field, returned by getCause, instead of
 * passing it to the superclass.
 */
package app.parsing;

public class StreamParsingException extends  Exception {
 public StreamParsingException(String message, Throwable cause) {
  super(message);
  this.cause = cause;
 }

 public Throwable getCause() {
  return cause;
 }

 Throwable cause;
 public static boolean   enabled;
}
