package testing

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.renlefen.home.activity.VideoActivity

/**
 * While the home route group is pending, the player's route for the pushes and links that open it.
 * Once the group is in the build, ARouter has it and this does nothing.
 */
object PlayerRoute {
    fun register() {
        if (runCatching { Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$home") }.isSuccess) return
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/home/VideoActivity"] = RouteMeta.build(RouteType.ACTIVITY, VideoActivity::class.java,
                "/home/videoactivity", "home", hashMapOf("vid" to 8, "source" to 8), -1, Int.MIN_VALUE)
        }
    }
}
