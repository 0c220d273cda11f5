/*
 * Declares the logging contract: one method per severity from trace to fatal, each with and
 * without an attached Throwable, plus start and stop lifecycle hooks.
 */
package com.torvizo.util.log;

public interface Logger
{
  public abstract void trace( Object message );

  public abstract void debug( Object message );

  public abstract void info( Object message );

  public abstract void warn( Object message );

  public abstract void error( Object message );

  public abstract void fatal( Object message );

  public abstract void trace( Object message, Throwable t);

  public abstract void debug( Object message, Throwable t );

  public abstract void info( Object message, Throwable t );

  public abstract void warn( Object message, Throwable t );

  public abstract void error( Object message, Throwable t );

  public abstract void fatal( Object message, Throwable t );

  /**
   * Logging.install calls start on the logger right after registering it.
   */
  public abstract void start();

  public abstract void stop();

}; //interface
