// Plain stand-in for the InMobi SDK interface com.inmobi.unifiedId.InMobiUnifiedIdInterface (SDK not served); only the members the project's files call.
package com.inmobi.unifiedId;

import org.json.JSONObject;

public interface InMobiUnifiedIdInterface {
    void onFetchCompleted(JSONObject response, Error error);
}
