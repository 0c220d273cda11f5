package com.torvizo.util.log;

import runtime.flow.control.DebugFlags;

/**
 * Static access point for the installed Logger. defaultLogger forwards every
 * call to the logger installed via install(String, Logger).
 */

public class Logging
{
  public static Logger defaultLogger = new DelegatingLogger();
 
  @SuppressWarnings("unused")
private static final boolean
    ENABLED = true;
  
  public static boolean
    verbose = false;
  
  private static boolean
    installed = false;
  
  private static Logger
    logger;
  
  static String
    tag;
  
  
    /**
     * Installs the logger under the given tag and starts it.
     * 
     * @param tag                 Logger tag
     * 
     * @param logger              Logger that receives the messages
     */
  public static void install( String tag, Logger logger )
  { boolean wasVerbose = Logging.verbose;
    Logging.tag = tag;
    installed = true;
    Logging.logger = logger;
    logger.start();
    
    if ( wasVerbose )
      DebugFlags.enabled = !DebugFlags.enabled;
  }  // method

  static boolean isReady()
  { return installed; }

  static boolean isInstalled()
  { return installed; }

  static Logger getLogger()
  {
    return logger;
  }
  
} //class
