/*
 * Copies the optional "defaultSearchKey" extra from the launch intent into
 * SearchActivity.defaultSearchKey, keeping the field's current value when the extra is missing.
 */
package com.renlefen.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the ARouter @Autowired fields of SearchActivity; ARouter finds it by this class name.
 */
class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SearchActivity
        // If extras is null the safe call yields null, and the elvis falls back to the existing
        // value.
        substitute.defaultSearchKey =
            substitute.intent.extras?.getString("defaultSearchKey", substitute.defaultSearchKey)
                ?: substitute.defaultSearchKey
    }
}
