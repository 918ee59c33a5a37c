package testing

import dalvik.system.DexFile
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDexFile
import java.io.File
import java.util.Collections
import java.util.Enumeration

/**
 * Plays the APK's dex for code that lists the app's classes (ARouter finds its generated route
 * roots this way): the entries are the classes of the class-path folder that holds the application.
 */
@Implements(DexFile::class)
class ApkDexFile : ShadowDexFile() {

    @Implementation
    protected fun entries(): Enumeration<String> = Collections.enumeration(apkClasses())

    companion object {
        private var cached: Pair<File, List<String>>? = null

        @Synchronized
        private fun apkClasses(): List<String> {
            val app = RuntimeEnvironment.getApplication().javaClass
            val url = app.classLoader.getResource(app.name.replace('.', '/') + ".class") ?: return emptyList()
            if (url.protocol != "file") return emptyList()
            val root = File(url.toURI()).path.removeSuffix(app.name.replace('.', File.separatorChar) + ".class")
                .let(::File)
            cached?.let { if (it.first == root) return it.second }
            val names = root.walk().filter { it.isFile && it.name.endsWith(".class") }
                .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
                .toList()
            cached = root to names
            return names
        }
    }
}
