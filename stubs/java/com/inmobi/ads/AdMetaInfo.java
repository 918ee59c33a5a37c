// Plain stand-in for the InMobi SDK class com.inmobi.ads.AdMetaInfo (SDK not served); only the members the project's files call.
package com.inmobi.ads;

public class AdMetaInfo {
}
