// Plain stand-in for the InMobi SDK class com.inmobi.media.Kb (SDK not served); only the members the project's files call.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;

public class Kb {
    public InMobiAdRequestStatus status;
    public Map values;

    public static void a(Kb target, InMobiAdRequestStatus status) { target.status = status; }
    public static void b(Kb target, InMobiAdRequestStatus status) { target.status = status; }
    public static void a(Kb target, Map values) { target.values = values; }
    public static void b(Kb target, Map values) { target.values = values; }
    public static void a(Kb target) { }
    public static void b(Kb target) { }
    public static void c(Kb target) { }
}
