// Plain stand-in for the InMobi SDK interface com.inmobi.sdk.SdkInitializationListener (SDK not served); only the members the project's files call.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
