/*
 * Copies the "url", "title" and "type" string extras from a WebActivity's launching intent into
 * its matching fields when ARouter injection runs.
 */
package com.milero.module_my.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as WebActivity
        // A missing extra, or no extras at all, keeps the field's current value, so a null field
        // stays null.
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
    }
}
