package com.renlefen.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the ARouter @Autowired fields of FeedBackActivity; ARouter finds it by this class name.
 */
class `FeedBackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as FeedBackActivity
        // A missing extras bundle or key keeps the current value.
        substitute.source = substitute.intent.extras?.getString("source", substitute.source) ?: substitute.source
        substitute.vid = substitute.intent.extras?.getString("vid", substitute.vid) ?: substitute.vid
        substitute.dramaNum = substitute.intent.extras?.getString("dramaNum", substitute.dramaNum) ?: substitute.dramaNum
    }
}
