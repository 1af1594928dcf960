package router

import android.app.Activity
import android.app.Application
import android.net.Uri
import app.network.DebugSettings
import app.router.SchemeRouter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils

/**
 * The app's one entry to ARouter: pages open by path (build) and services are looked up by their
 * interface (navigation). The accessors of the companion are the forms its callers use for the
 * same instance.
 */
class RouterHelper private constructor() {

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    fun build(uri: Uri): Postcard = ARouter.getInstance().build(uri)

    /** The short form of [build] used where the router is read as ARouter itself. */
    fun a(path: String): Postcard = build(path)

    fun <T> navigation(service: Class<out T>): T = ARouter.getInstance().navigation(service)

    fun <T> getService(service: Class<out T>): T = navigation(service)

    fun <T> service(service: Class<out T>): T = navigation(service)

    fun <T> get(service: Class<out T>): T = navigation(service)

    fun inject(target: Any) = ARouter.getInstance().inject(target)

    companion object {
        private val helper = RouterHelper()

        @JvmStatic fun getInstance() = helper
        @JvmStatic fun getRouter() = helper
        @JvmStatic fun instance() = helper
        @JvmStatic fun router() = helper
        @JvmStatic fun arouter() = helper
        @JvmStatic fun get() = helper
        @JvmStatic fun c() = helper

        @get:JvmName("instanceValue")
        val instance: RouterHelper get() = helper

        @get:JvmName("routerValue")
        val router: RouterHelper get() = helper

        /**
         * Starts ARouter with the route tables, and gives the URL-scheme router the H5 base
         * address of the current environment for its relative links.
         */
        @JvmStatic
        fun init(application: Application) {
            RouteTables.registerOnJvm()
            ARouter.init(application)
            SchemeRouter.paramTransform = { DebugSettings.getCurrentEnv().downloadBaseUrl }
        }

        @JvmStatic
        fun enableLog() = ARouter.openLog()

        @JvmStatic
        fun enableDebug() = ARouter.openDebug()

        @JvmStatic
        fun topActivity(): Activity? = ActivityUtils.getTopActivity()
    }
}
