/*
 * Holds request fields; each constructor fills one subset, either version, timestamp, title and
 * token, or a key-value pair, and leaves the rest at zero or null.
 */
package analytics;

public final class RequestInfo
{
  public int version = 0x0;
  public long timestamp = 0;
  public String title;
  public String token;
  public String key;
  public String value;
  
  public RequestInfo (int version) {
    this.version = version;
  }

  public RequestInfo (long timestamp, String title, String token, int version) {
    super();
    this.version     = version;
    this.timestamp   = timestamp;
    this.title       = title;
    this.token       = token;
  }
  
  public RequestInfo (String key, String value) {
    super();
    // The key-value constructor always uses this fixed version.
    this.version     = 327680;
    this.value       = value;
    this.key         = key;
  }
}
