/*
 * Sets up FlutterBoost for the application and keeps the engine it hands back in shared static
 * state. initialize registers a delegate that starts SingleFlutterActivity from whichever activity
 * FlutterBoost reports as current, for both native and Flutter routes. When setup delivers the
 * engine, initFlutterBoost stores it, binds the two Pigeon host APIs and the router to its Dart
 * executor, registers FlutterServiceImpl with Navigator, and then runs the caller's callback.
 * flutterEngine and serviceBridgeOrLog stay null until that point.
 */
package com.torrerex.flutter

import unnamed.FlutterRouter
import unnamed.PlatformApi
import unnamed.PlatformImageApi
import android.app.Application
import android.content.Intent
import app.pigeon.PigeonImageImpl
import app.pigeon.PigeonPlatformImpl
import app.remote.Navigator
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.engine.FlutterEngine
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import util.AppLogger
import util.ToastUtils2

class FlutterEngineManager {

    companion object {

        /**
         * Marked volatile so the write made in the setup callback is visible to readers on other
         * threads.
         */
        @Volatile
        var flutterEngine: FlutterEngine? = null

        /**
         * Assigned only in initFlutterBoost; other code reaches it through serviceBridgeOrLog.
         */
        private var serviceBridge: FlutterRouter? = null

        /**
         * Returns the bridge unchanged but shows an error toast first when it is still null, so
         * every caller has to handle a null result.
         */
        val serviceBridgeOrLog: FlutterRouter?
            get() {
                if (serviceBridge == null) {
                    ToastUtils2.e("flutter not init, run in emulator?")
                }
                return serviceBridge
            }

        fun initialize(application: Application, callBack: () -> Unit) {
            // todo handle error
            FlutterBoost.instance().setup(
                application,
                object : FlutterBoostDelegate {

                    // Only the request code is taken from the options; page name and arguments are
                    // not put on the intent, and the result comes back to the current activity's
                    // onActivityResult.
                    override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
                        val intent = Intent(FlutterBoost.instance().currentActivity(), SingleFlutterActivity::class.java)
                        FlutterBoost.instance().currentActivity().startActivityForResult(intent, options.requestCode())
                    }

                    // Unlike the native route, this carries the page name, arguments and unique id
                    // from the options, and it is started without a request code.
                    override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
                        val intent = FlutterBoostActivity.a_2(SingleFlutterActivity::class.java)
                            .a(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                            .c(false)
                            .d(options.pageName())
                            .e(options.arguments())
                            .f(options.uniqueId())
                            .build(FlutterBoost.instance().currentActivity())
                        FlutterBoost.instance().currentActivity().startActivity(intent)
                    }

                    override fun popRoute(options: FlutterBoostRouteOptions): Boolean =
                        super.popRoute(options)
                }
            ) { flutterEngine: FlutterEngine -> initFlutterBoost(callBack, flutterEngine) }
        }

        private fun initFlutterBoost(
            callBack: () -> Unit,
            flutterEngine: FlutterEngine
        ) {
            // Runs only once FlutterBoost has finished setup and supplied the engine.
            AppLogger.e("FlutterEngineManager", "initFlutterBoost flutterEngine: $flutterEngine")
            this.flutterEngine = flutterEngine
            PlatformApi.setUp(flutterEngine.dartExecutor, PigeonPlatformImpl())
            PlatformImageApi.setUp(flutterEngine.dartExecutor, PigeonImageImpl())

            // The engine, host APIs and bridge are all set before the callback below, so the
            // callback can rely on flutterEngine and serviceBridgeOrLog being non-null.
            serviceBridge = FlutterRouter(flutterEngine.dartExecutor)
            // Registered after serviceBridge is assigned, so FlutterServiceImpl's notify and
            // postEvent find the bridge.
            Navigator.register(FlutterServiceImpl())
            callBack()
        }

        fun removeKeyboardChannel() {
            AppLogger.e("FlutterEngineManager", "keyboardChannelRemove flutterEngine: $flutterEngine")
            // The null-checked calls make this do nothing when no engine has been stored yet.
            flutterEngine?.dartExecutor?.j()?.b("flutter/keyboard", null)
        }
    }

}
