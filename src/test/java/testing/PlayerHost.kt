package testing

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.common.widget.loadCallBack.EmptyCallback
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.fresco.helper.config.PhoenixConfig
import com.hjq.toast.Toaster
import com.common.widget.loadCallBack.EmptyCallback1
import com.common.widget.loadCallBack.ErrorCallback
import com.common.widget.loadCallBack.ErrorCallback1
import com.common.widget.loadCallBack.ErrorCallback2
import com.common.widget.loadCallBack.LoadingCallback
import com.common.widget.loadCallBack.MainLoadingCallback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.renlefen.home.activity.VideoActivity

/**
 * Until the application class runs under the tests (start issue): the host set-up it does for the
 * player screen (ARouter with its own autowiring service, LoadSir pages, Fresco, Toaster), and the intent that
 * /home/VideoActivity carries.
 */
object PlayerHost {
    fun prepare() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ARouter.init(app)
        // The autowiring service comes from ARouter's own route tables, which a device build loads
        // from the dex files.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi")
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi")
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(ErrorCallback1())
            .addCallback(EmptyCallback())
            .addCallback(EmptyCallback1())
            .addCallback(MainLoadingCallback())
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback2())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, PhoenixConfig.get(app))
        Toaster.init(app)
    }

    fun intent(vid: String, source: String, type: Int = 0): Intent =
        Intent(ApplicationProvider.getApplicationContext(), VideoActivity::class.java)
            .putExtra("vid", vid).putExtra("source", source).putExtra("type", type)
}
