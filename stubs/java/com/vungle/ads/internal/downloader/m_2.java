// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.downloader.m_2 (SDK not served); only the members the project's files call.
package com.vungle.ads.internal.downloader;

public class m_2 {
}
