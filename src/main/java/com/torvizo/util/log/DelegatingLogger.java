package com.torvizo.util.log;

final class DelegatingLogger implements Logger
{
  
  @Override
  public void trace(Object message, Throwable t)
  { if (Log2.isInstalled())
    Log2.getLogger().trace(message, t);
  }


  @Override
  public void trace(Object message)
  { if (Log2.isInstalled())
    Log2.getLogger().trace(message);  
  }
  

  @Override
  public void debug(Object message, Throwable t)
  { if (Log2.isInstalled())
    Log2.getLogger().debug(message, t);
  }

  @Override
  public void debug(Object message)
  { if (Log2.isInstalled())
    Log2.getLogger().debug(message);
  }

  @Override
  public void info(Object message, Throwable t)
  { if (Log2.isInstalled())
    Log2.getLogger().info(message, t);
  }

  @Override
  public void info(Object message)
  { if (Log2.isInstalled())
    Log2.getLogger().info(message); 
  }

  @Override
  public void warn(Object message, Throwable t)
  { if (Log2.isInstalled())
    Log2.getLogger().warn(message, t);
  }

  @Override
  public void warn(Object message)
  { if (Log2.isInstalled())
    Log2.getLogger().warn(message);
  }

  @Override
  public void start()
  {
      if (Log2.isInstalled())
        Log2.getLogger().start();
  }

  @Override
  public void stop()
  {
      if (Log2.isInstalled())
        Log2.getLogger().stop();
  }

  @Override
  public void error(Object message, Throwable t)
  { if (Log2.isInstalled())
    Log2.getLogger().error(message, t);
  }

  @Override
  public void error(Object message)
  { if (Log2.isInstalled())
    Log2.getLogger().error(message);
  }

  @Override
  public void fatal(Object message, Throwable t)
  { if (Log2.isInstalled())
    Log2.getLogger().fatal(message, t);
  }

  @Override
  public void fatal(Object message)
  { if (Log2.isInstalled())
      Log2.getLogger().fatal(message);
  }

}  // class
