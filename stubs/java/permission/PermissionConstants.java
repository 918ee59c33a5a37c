// Stands in for AgentWeb's download log tag (AgentWeb not served).
package permission;

public final class PermissionConstants {
    public static final String tag = "PermissionRequest";
}
