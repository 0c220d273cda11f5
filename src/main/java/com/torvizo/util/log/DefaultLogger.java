/*
 * Writes each log level to standard output as a per-level prefix followed by the message, with the
 * prefixes built once in a static initializer. Each two-argument overload prints through its
 * one-argument partner and then dumps the throwable's stack trace, start and stop do nothing, and
 * fatal also toggles Logging.verbose when DebugFlags.enabled is set.
 */
package com.torvizo.util.log;

import runtime.flow.control.DebugFlags;

public class DefaultLogger implements Logger
{
  /**
   * The prefix table is indexed by level: info 0, fatal 1, error 2, debug 3, trace 4, warn 5.
   */
  private static final String[] messages;

  // Message prefixes are stored XOR-encoded and decoded once at class load
  static
  {
    String[] encoded = { "", "", "", "", "", "" };
    String[] decoded = new String[encoded.length];
    for (int i = 0; i < encoded.length; i++)
    {
      char[] chars = encoded[i].toCharArray();
      for (int j = 0; j < chars.length; j++)
      {
        int key;
        // The key repeats every five characters, so character 7 is XORed with the same key as
        // character 2.
        switch (j % 5)
        {
          case 0:
            key = 36;
            break;
          case 1:
            key = 87;
            break;
          case 2:
            key = 24;
            break;
          case 3:
            key = 82;
            break;
          default:
            key = 9;
            break;
        }
        chars[j] = (char) (chars[j] ^ key);
      }  // for
      decoded[i] = new String(chars).intern();
    }  // for
    messages = decoded;
  }  // static

  @Override
  public void trace(Object message, Throwable t)
  { trace( message );
    // printStackTrace writes to standard error, not standard output, and a null t throws
    // NullPointerException after the prefixed line is already printed.
    t.printStackTrace();
  }  // method


  @Override
  public void trace(Object message)
  {
    System.out.println(messages[4] + message);
    
  }  // method

  @Override
  public void debug(Object message, Throwable t)
  { debug( message );
    t.printStackTrace();
  }  // method


  @Override
  public void debug(Object message)
  {
    System.out.println(messages[3] + message);
    
  }  // method

  @Override
  public void info(Object message, Throwable t)
  { info( message );
    t.printStackTrace();
  }  // method


  @Override
  public void info(Object message)
  {
    System.out.println(messages[0] + message);
    
  }  // method

  @Override
  public void warn(Object message, Throwable t)
  { warn( message );
    t.printStackTrace();
  }  // method


  @Override
  public void warn(Object message)
  {
    System.out.println(messages[5] + message);
    
  }

  @Override
  public void start()
  {
  }

  @Override
  public void stop()
  {
  }

  @Override
  public void error(Object message, Throwable t)
  { error( message );
    t.printStackTrace();
  }  // method


  @Override
  public void error(Object message)
  {
    System.out.println(messages[2] + message);
    
  }

  @Override
  public void fatal(Object message, Throwable t)
  { fatal( message );
    t.printStackTrace();
  }  // method


  @Override
  public void fatal(Object message)
  {
    // verbose is read before printing, so the toggle inverts the value seen on entry.
    boolean wasVerbose = Logging.verbose;
    System.out.println(messages[1] + message);
    if (DebugFlags.enabled)
      Logging.verbose = !wasVerbose;
  }

}
