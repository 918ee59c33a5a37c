// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.session.a_2 (SDK not served); only the members the project's files call.
package com.vungle.ads.internal.session;

public class a_2 {
    public String value;

    public static void a(a_2 target) { }
    public static void b(a_2 target, String value) { target.value = value; }
}
