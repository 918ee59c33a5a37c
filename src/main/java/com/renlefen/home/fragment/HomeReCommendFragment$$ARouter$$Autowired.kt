/*
 * When ARouter routes to HomeReCommendFragment, this copies the "vid" argument from the fragment's
 * Bundle into cachedVid, after first looking up ARouter's SerializationService.
 */
package com.renlefen.home.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeReCommendFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: HomeReCommendFragment = target as HomeReCommendFragment
        // If the Bundle has no "vid" key, the current cachedVid is kept. Throws if the fragment
        // has no arguments.
        substitute.cachedVid = substitute.arguments!!.getString("vid", substitute.cachedVid)
    }
}
