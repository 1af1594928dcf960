package router

import com.alibaba.android.arouter.core.LogisticsCenter
import java.io.File
import java.net.JarURLConnection

/**
 * Registers the route tables with ARouter where there is no dex to scan (the JVM under Robolectric), the way
 * arouter-register's build-time plugin does on a phone build: one `register(name)` call for every
 * `ARouter$$Root$$*`, `ARouter$$Providers$$*` and `ARouter$$Interceptors$$*` class of the routes package. The group
 * tables are loaded later, through the roots. Must run before `ARouter.init`.
 */
object RouteTables {
    private const val ROUTES = "com/alibaba/android/arouter/routes"
    private val TABLES = listOf("ARouter\$\$Root\$\$", "ARouter\$\$Providers\$\$", "ARouter\$\$Interceptors\$\$")

    fun registerOnJvm() {
        if (System.getProperty("java.vm.vendor").orEmpty().contains("Android")) return
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        tableNames().forEach { register.invoke(null, it) }
    }

    private fun tableNames(): List<String> {
        val names = sortedSetOf<String>()
        val urls = RouteTables::class.java.classLoader!!.getResources(ROUTES)
        for (url in urls) when (url.protocol) {
            "file" -> File(url.toURI()).list()?.forEach { if (it.endsWith(".class")) names += it.removeSuffix(".class") }
            "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().asSequence().map { it.name }
                .filter { it.startsWith("$ROUTES/") && it.endsWith(".class") && it.indexOf('/', ROUTES.length + 1) < 0 }
                .forEach { names += it.substring(ROUTES.length + 1).removeSuffix(".class") }
        }
        return names.filter { n -> TABLES.any { n.startsWith(it) } }.map { ROUTES.replace('/', '.') + "." + it }
    }
}
