package testing

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Until the home and profile areas are in the build (their ARouter route groups are still in
 * pending.txt), the main screen's tab routes lead to a blank fragment, so the tab host itself can
 * run. A group that is in the build is left to ARouter.
 */
object PendingScreens {
    private val tabs = mapOf(
        "home" to listOf("/home/HomeFragment", "/home/HomeReCommendFragment"),
        "my" to listOf("/my/MyFragment"),
    )

    fun register() {
        val router = runCatching { ARouter.getInstance() }.getOrNull() ?: return
        for ((group, paths) in tabs) {
            if (runCatching { Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group") }.isSuccess) continue
            router.addRouteGroup { atlas ->
                for (path in paths) {
                    atlas[path] = RouteMeta.build(RouteType.FRAGMENT, BlankTab::class.java, path.lowercase(), group, null, -1, Int.MIN_VALUE)
                }
            }
        }
    }

    class BlankTab : Fragment()
}
