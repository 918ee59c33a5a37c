package analytics;

public final class RequestInfo
{
  public int version = 0x0;
  public long timestamp = 0;
  public String title;
  public String token;
  public String key;
  public String value;
  
  public RequestInfo (int paramArgs) {
    this.version = paramArgs;
  }

  /**
   * Argument order differs from field order: first is the timestamp, last is the version.
   */
  public RequestInfo (long args, String title, String cr, int ver) {
    super();
    this.version     = ver;
    this.timestamp   = args;
    this.title       = title;
    this.token       = cr;
  }
  
  /**
   * Sets only key and value; title and token stay null and timestamp zero.
   */
  public RequestInfo (String arg, String args) {
    super();
    this.version     = 327680;
    this.value       = args;
    this.key         = arg;
  }
}
