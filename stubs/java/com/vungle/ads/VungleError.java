// Plain stand-in for the Vungle SDK class com.vungle.ads.VungleError (SDK not served); only the members the project's files call.
package com.vungle.ads;

public class VungleError {
}
