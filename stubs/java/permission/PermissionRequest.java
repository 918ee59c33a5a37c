// Stands in for AgentWeb's DefaultDownloadImpl permission part (AgentWeb not served): which permissions are missing, then go on.
package permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Only lists the permissions not yet granted; unlike AgentWeb's DefaultDownloadImpl, it never asks
 * the user for them.
 */
public abstract class PermissionRequest {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public final WeakReference<PermissionListener> listenerRef;
    private final Context context;
    private final String[] permissions;

    protected PermissionRequest(Context context, String[] permissions, PermissionListener listener) {
        this.context = context;
        this.permissions = permissions;
        this.listenerRef = new WeakReference<>(listener);
    }

    public List<String> missingPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    public abstract void proceed(String value);
}
