package permission

import com.hjq.permissions.OnPermissionInterceptor

/** The notification request below Android 13: XXPermissions' own request steps. */
class PermissionInterceptor : OnPermissionInterceptor
