// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.g_2 (SDK not served); only the members the project's files call.
package com.vungle.ads.internal;

public class g_2 {
}
