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
import io.flutter.embedding.engine.FlutterEngine
import uo.e_2
import uo.f_2
import uo.t_2
import util.AppLogger
import util.ToastUtils2

class FlutterEngineManager {

    companion object {

        /**
         * Written from the engine-ready callback and read by activities, so it is volatile for
         * visibility across threads.
         */
        @Volatile
        var flutterEngine: FlutterEngine? = null

        private var serviceBridge: FlutterRouter? = null

        /**
         * Null until initFlutterBoost has run, and a toast is shown on each access before then.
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
            uo.d_2.f().i(
                application,
                object : f_2 {

                    override fun a(options: t_2) {
                        val intent = Intent(uo.d_2.f().c(), SingleFlutterActivity::class.java)
                        // The request code comes from the options, so onActivityResult can match
                        // the page that was opened.
                        uo.d_2.f().c().startActivityForResult(intent, options.c())
                    }

                    override fun b(options: t_2) {
                        val intent = FlutterBoostActivity.a_2(SingleFlutterActivity::class.java)
                            .a(xq.d_2.opaque)
                            .c(false)
                            .d(options.d())
                            .e(options.b())
                            .f(options.a())
                            .build(uo.d_2.f().c())
                        uo.d_2.f().c().startActivity(intent)
                    }

                    override fun c(options: t_2): Boolean =
                        e_2.a(this, options)
                }
            ) { flutterEngine: FlutterEngine -> initFlutterBoost(callBack, flutterEngine) }
        }

        private fun initFlutterBoost(
            callBack: () -> Unit,
            flutterEngine: FlutterEngine
        ) {
            AppLogger.e("FlutterEngineManager", "initFlutterBoost flutterEngine: $flutterEngine")
            // Stored before the APIs are set up and callBack runs, so anything started from
            // callBack finds the engine.
            this.flutterEngine = flutterEngine
            PlatformApi.setUp(flutterEngine.dartExecutor, PigeonPlatformImpl())
            PlatformImageApi.setUp(flutterEngine.dartExecutor, PigeonImageImpl())

            // Navigator is registered only after the bridge exists, so notify and postEvent can
            // reach Dart.
            serviceBridge = FlutterRouter(flutterEngine.dartExecutor)
            Navigator.register(FlutterServiceImpl())
            callBack()
        }

        fun removeKeyboardChannel() {
            AppLogger.e("FlutterEngineManager", "keyboardChannelRemove flutterEngine: $flutterEngine")
            // Passing null for the keyboard channel detaches its native handler from the shared
            // engine.
            flutterEngine?.dartExecutor?.j()?.b("flutter/keyboard", null)
        }
    }

}
