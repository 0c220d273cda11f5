/*
 * Forwards every Logger call to the logger that Logging.install registered, and drops the call
 * while nothing is installed. Logging.defaultLogger is an instance of this class, so code can hold
 * it before installation and gets output once install runs.
 */
package com.torvizo.util.log;

/**
 * Each method looks up Logging.getLogger() at call time rather than caching it, so a later install
 * redirects every holder of this instance.
 */
final class DelegatingLogger implements Logger
{
  
  @Override
  public void trace(Object message, Throwable t)
  { if (Logging.isInstalled())
    Logging.getLogger().trace(message, t);
  }


  @Override
  public void trace(Object message)
  { if (Logging.isInstalled())
    Logging.getLogger().trace(message);  
  }
  

  @Override
  public void debug(Object message, Throwable t)
  { if (Logging.isInstalled())
    Logging.getLogger().debug(message, t);
  }

  @Override
  public void debug(Object message)
  { if (Logging.isInstalled())
    Logging.getLogger().debug(message);
  }

  @Override
  public void info(Object message, Throwable t)
  { if (Logging.isInstalled())
    Logging.getLogger().info(message, t);
  }

  @Override
  public void info(Object message)
  { if (Logging.isInstalled())
    Logging.getLogger().info(message); 
  }

  @Override
  public void warn(Object message, Throwable t)
  { if (Logging.isInstalled())
    Logging.getLogger().warn(message, t);
  }

  @Override
  public void warn(Object message)
  { if (Logging.isInstalled())
    Logging.getLogger().warn(message);
  }

  /**
   * install already calls start on the logger it registers, so starting through here starts that
   * logger a second time.
   */
  @Override
  public void start()
  {
      if (Logging.isInstalled())
        Logging.getLogger().start();
  }

  @Override
  public void stop()
  {
      if (Logging.isInstalled())
        Logging.getLogger().stop();
  }

  @Override
  public void error(Object message, Throwable t)
  { if (Logging.isInstalled())
    Logging.getLogger().error(message, t);
  }

  @Override
  public void error(Object message)
  { if (Logging.isInstalled())
    Logging.getLogger().error(message);
  }

  @Override
  public void fatal(Object message, Throwable t)
  { if (Logging.isInstalled())
    Logging.getLogger().fatal(message, t);
  }

  @Override
  public void fatal(Object message)
  { if (Logging.isInstalled())
      Logging.getLogger().fatal(message);
  }

}  // class
