// Plain stand-in for the InMobi SDK class com.inmobi.media.i1_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class i1_2 {
    public AdMetaInfo adMetaInfo;

    public static void a(i1_2 target, AdMetaInfo info) { target.adMetaInfo = info; }
    public static void b(i1_2 target, AdMetaInfo info) { target.adMetaInfo = info; }
    public static void a(i1_2 target) { }
}
