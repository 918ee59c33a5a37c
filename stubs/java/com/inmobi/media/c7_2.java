// Plain stand-in for the InMobi SDK class com.inmobi.media.c7_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class c7_2 {
}
