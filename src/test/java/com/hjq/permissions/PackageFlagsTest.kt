package com.hjq.permissions

import com.base.commonality.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PackageFlagsTest {

    @Test
    fun asksForNoOptionalPackageInfo() {
        assertEquals(0L, PackageFlags.getPackageInfoFlags().value)
    }
}
