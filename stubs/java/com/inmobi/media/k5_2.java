// Plain stand-in for the InMobi SDK class com.inmobi.media.k5_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class k5_2 {
    public AdMetaInfo adMetaInfo;

    public static void A(k5_2 target, AdMetaInfo info) { target.adMetaInfo = info; }
    public static void B(k5_2 target, AdMetaInfo info) { target.adMetaInfo = info; }
    public static void x(k5_2 target) { }
    public static void y(k5_2 target) { }
    public static void z(k5_2 target) { }
}
