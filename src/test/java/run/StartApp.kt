package run

import com.renlefen.androidmvvmframe.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppHost
import testing.Backend
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`; not part of the normal test run):
 * the backend stand-in comes up, the app starts from its launcher as Android would start it, time
 * passes until the main screen has loaded (at most 20 s), and what the screen shows is printed and
 * drawn to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = Backend.pointAppAtIt()
        println("Backend stand-in: ${server.baseUrl()}")
        val host = AppHost().launch()
        host.until(20_000) { it.find(MainActivity::class.java)?.mBinding?.frameLayout?.isShown == true }.pass(1_000)

        println("Activity: ${host.current?.javaClass?.name}")
        println("Texts: ${host.texts()}")
        val shot = File("target/start-screen.png").absoluteFile
        host.screenshot(shot)
        println("Screenshot: $shot")
        AppHost.endProcess()
    }
}
