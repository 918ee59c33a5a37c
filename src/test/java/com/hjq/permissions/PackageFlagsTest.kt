/*
 * Checks that PackageFlags asks for no optional PackageInfo parts: its flags value is 0.
 */
package com.hjq.permissions

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PackageFlagsTest {

    @Test
    fun asksForNoOptionalPackageInfo() {
        assertEquals(0L, PackageFlags.getPackageInfoFlags().value)
    }
}
