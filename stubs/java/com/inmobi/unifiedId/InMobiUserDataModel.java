// Plain stand-in for the InMobi SDK class com.inmobi.unifiedId.InMobiUserDataModel (SDK not served); only the members the project's files call.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
