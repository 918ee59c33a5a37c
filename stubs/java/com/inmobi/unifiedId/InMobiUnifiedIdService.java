// Plain stand-in for the InMobi SDK class com.inmobi.unifiedId.InMobiUnifiedIdService (SDK not served); only the members the project's files call.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static InMobiUserDataModel userData;

    public static void a(InMobiUserDataModel data) { userData = data; }

    /** Nothing fetches unified ids here, so the callback hears that none are available. */
    public static void b(InMobiUnifiedIdInterface callback) {
        callback.onFetchCompleted(null, new Error("unified ids unavailable"));
    }
}
