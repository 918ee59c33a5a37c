/*
 * Builds a PackageInfoFlags value with no flag bits set, for package lookups.
 */
package com.hjq.permissions;

import android.content.pm.PackageManager;

public abstract class PackageFlags {

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
