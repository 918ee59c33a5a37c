// Plain stand-in for the InMobi SDK class com.inmobi.sdk.InMobiSdk (SDK not served); only the members the project's files call.
package com.inmobi.sdk;

public class InMobiSdk {
    /** Reports the end of initialisation to the listener; a null message means success. */
    public static void c(SdkInitializationListener listener, String errorMessage) {
        listener.onInitializationComplete(errorMessage == null ? null : new Error(errorMessage));
    }
}
