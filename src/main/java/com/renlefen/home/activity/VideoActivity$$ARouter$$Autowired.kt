/*
 * Fills a VideoActivity's vid and source from its intent extras. Each field keeps its current
 * value when the extras or the key are absent.
 */
package com.renlefen.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a VideoActivity, because any other type throws ClassCastException
        // here.
        val substitute = target as VideoActivity
        substitute.vid = substitute.intent.extras?.getString("vid", substitute.vid) ?: substitute.vid
        substitute.source = substitute.intent.extras?.getString("source", substitute.source) ?: substitute.source
    }
}
