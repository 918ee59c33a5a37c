/*
 * Sends FragmentRemoveHandler messages directly. A message with what = 3 removes the tagMap entry
 * named by obj and is reported as handled. A message with what = 9 is declined and leaves its
 * entry in place.
 */
package com.gyf.immersionbar

import android.os.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentRemoveHandlerTest {

    @Test
    fun aRemoveMessageDropsTheTaggedEntry() {
        val handler = FragmentRemoveHandler()
        handler.tagMap["a"] = "fragment"
        handler.tagMap["b"] = "other"

        assertTrue(handler.handleMessage(Message.obtain(handler.handler, 3, "a")))
        assertFalse(handler.handleMessage(Message.obtain(handler.handler, 9, "b")))

        assertEquals(setOf("b"), handler.tagMap.keys)
        // tagPrefix is ImmersionBar's class name followed by a dot.
        assertEquals("com.gyf.immersionbar.ImmersionBar.", handler.tagPrefix)
    }
}
