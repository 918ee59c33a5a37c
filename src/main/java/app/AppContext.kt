package app

import android.content.Context
import com.base.commonality.BaseApplication

/** The application context, for code that has none at hand. */
object AppContext {
    @JvmStatic
    fun get(): Context = BaseApplication.context
}
