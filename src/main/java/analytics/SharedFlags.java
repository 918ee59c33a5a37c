/*
 * Static mutable flags and counters shared across the process, without synchronization.
 */
package analytics;

public abstract class SharedFlags {

  public static Boolean enabled = false;
  public static long lastUpdated = 0;
  public static int changeTimes = 0;
  public static int todayLqdTimes = 0;
}
