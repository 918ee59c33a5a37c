// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.load.d_2 (SDK not served); only the members the project's files call.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.m_2;

public class d_2 {
    public static void b(BaseAdLoader loader, m_2 request) { }
}
