// Stands in for AgentWeb's ActionActivity.PermissionListener (AgentWeb not served): told when a permission request ends.
package permission;

import android.os.Bundle;

public interface PermissionResultCallback {
    void onRequestCompleted(String[] permissions, Bundle extras);
}
