// Stands in for AgentWeb's AbsAgentWebUIController.onPermissionsDeny (AgentWeb not served).
package permission;

public interface PermissionListener {
    void onPermissionDenied(String group, String action, String[] permissions);
}
