// Stands in for XXPermissions (com.github.getActivity:XXPermissions, not served): checks permissions with the platform and
// requests the missing ones through the activity. NOTIFICATION_SERVICE (and POST_NOTIFICATIONS below API 33) is the
// app's notification switch: checked with NotificationManagerCompat, asked for on the system's notification settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class XXPermissions {
    private static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    private static final AtomicInteger requests = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("Permissions are requested from an Activity");
        }
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("No permission to request");
        }
        OnPermissionInterceptor steps = interceptor != null ? interceptor : new OnPermissionInterceptor() { };
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(activity, all.toArray(new String[0]))) {
            steps.grantedPermissionRequest(activity, all, all, true, callback);
            steps.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        steps.launchPermissionRequest(activity, all, callback);
    }

    /** Asks for the missing runtime permissions, then opens the notification settings if that switch is off, then reports. */
    static void launch(Activity activity, List<String> all, OnPermissionInterceptor steps, OnPermissionCallback callback) {
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalArgumentException("Permissions are requested through a ComponentActivity");
        }
        ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
        List<String> runtime = new ArrayList<>();
        boolean notificationSwitch = false;
        for (String permission : all) {
            if (granted(activity, permission)) {
                continue;
            }
            if (isNotificationSwitch(permission)) {
                notificationSwitch = true;
            } else {
                runtime.add(permission);
            }
        }
        Runnable report = () -> report(activity, all, steps, callback);
        Runnable afterRuntime = notificationSwitch ? () -> launchOnce(registry,
                new ActivityResultContracts.StartActivityForResult(), notificationSettings(activity), report) : report;
        if (runtime.isEmpty()) {
            afterRuntime.run();
        } else {
            launchOnce(registry, new ActivityResultContracts.RequestMultiplePermissions(),
                    runtime.toArray(new String[0]), afterRuntime);
        }
    }

    private static <I, O> void launchOnce(ActivityResultRegistry registry, ActivityResultContract<I, O> contract,
            I input, Runnable then) {
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        launcher.set(registry.register("XXPermissions#" + requests.incrementAndGet(), contract, result -> {
            launcher.get().unregister();
            then.run();
        }));
        launcher.get().launch(input);
    }

    private static void report(Activity activity, List<String> all, OnPermissionInterceptor steps,
            OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : all) {
            if (granted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // A denied runtime permission the system will no longer explain is denied for good.
                doNotAskAgain |= !isNotificationSwitch(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (denied.isEmpty()) {
            steps.grantedPermissionRequest(activity, all, granted, true, callback);
        } else {
            steps.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
            if (!granted.isEmpty()) {
                steps.grantedPermissionRequest(activity, all, granted, false, callback);
            }
        }
        steps.finishPermissionRequest(activity, all, false, callback);
    }

    private static Intent notificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        return intent;
    }

    private static boolean granted(Context context, String permission) {
        if (isNotificationSwitch(permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only the notification switch gets a settings page in this stub; any other permission,
     * including special ones such as android.permission.SYSTEM_ALERT_WINDOW or
     * android.permission.MANAGE_EXTERNAL_STORAGE, goes to the runtime request contract, unlike
     * XXPermissions, which sends each of those special permissions to its own system settings
     * page.
     */
    private static boolean isNotificationSwitch(String permission) {
        return NOTIFICATION_SERVICE.equals(permission)
                || (POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
