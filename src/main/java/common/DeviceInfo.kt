package common

import android.os.Build

/** The device's make, processor and Android version, for reports and the about text. */
object DeviceInfo {
    fun getBrand(): String = Build.BRAND
    fun getModel(): String = Build.MODEL
    fun getCpu(): String = Build.SUPPORTED_ABIS.firstOrNull().orEmpty()
    fun getAndroidVersion(): String = Build.VERSION.RELEASE
    fun getApiLevel(): Int = Build.VERSION.SDK_INT
}
