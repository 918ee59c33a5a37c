// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.network.l_2 (SDK not served); only the members the project's files call.
package com.vungle.ads.internal.network;

public class l_2 {
    public String value;

    public static void b(l_2 target, String value) { target.value = value; }
}
