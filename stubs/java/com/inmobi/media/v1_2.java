// Plain stand-in for the InMobi SDK class com.inmobi.media.v1_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class v1_2 {
    public AdMetaInfo adMetaInfo;

    public static void z(v1_2 target, AdMetaInfo info) { target.adMetaInfo = info; }
    public static void y(v1_2 target, AdMetaInfo info) { target.adMetaInfo = info; }
}
