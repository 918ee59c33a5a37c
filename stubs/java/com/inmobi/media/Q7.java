// Plain stand-in for the InMobi SDK class com.inmobi.media.Q7 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class Q7 {
    public AdMetaInfo adMetaInfo;

    public static void B(Q7 target, AdMetaInfo info) { target.adMetaInfo = info; }
    public static void z(Q7 target, AdMetaInfo info) { target.adMetaInfo = info; }
    public static void A(Q7 target) { }
    public static void C(Q7 target) { }
    public static void x(Q7 target) { }
}
