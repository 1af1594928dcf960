package app.init2

import android.app.Application
import app.startup.BaseAppInitializer
import com.torrerex.flutter.FlutterEngineManager
import common.AppLogger

/**
 * Starts the third-party SDK that no other module starts: the Flutter engine behind the Flutter
 * pages.
 */
internal class ThirdPartySdkModule : BaseAppInitializer() {
    override fun onCreate(application: Application) {
        AppLogger.i("InitManager", "init ThirdPartySdkModule")
        FlutterEngineManager.initialize(application) {
            AppLogger.i("InitManager", "flutter engine ready")
        }
    }
}
