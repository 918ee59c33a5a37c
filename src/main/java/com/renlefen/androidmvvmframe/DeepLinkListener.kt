package com.renlefen.androidmvvmframe

import com.alibaba.android.arouter.launcher.ARouter

/**
 * What the deep-link dialog does when its countdown ends (it passes 1): opens the linked series in
 * the player, attributed to the link's source.
 */
class DeepLinkListener(private val source: String?, private val vid: String) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        ARouter.getInstance().build("/home/VideoActivity").withInt("type", 1)
            .withString("vid", vid).withString("source", source).navigation()
    }
}
