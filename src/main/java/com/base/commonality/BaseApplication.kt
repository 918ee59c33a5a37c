package com.base.commonality

import android.app.Application
import android.content.Context
import com.base.commonality.utils.AppUtils

/**
 * Publishes the running application and its context to code that has neither at hand.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        context = applicationContext
        registerActivityLifecycleCallbacks(AppUtils)
    }

    companion object {
        lateinit var application: Application
        lateinit var context: Context
    }
}
