/*
 * Watches the system auto-rotate setting through the given resolver and calls listener on each
 * change notification between register and unregister.
 */
package app.core

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings

class RotationObserver(
  handler: Handler?,
  private val resolver : ContentResolver,
  private val listener: (() -> Unit)?
) : ContentObserver(handler) {

  private val TAG = "RotationObserver"

  /**
   * 注册
   */
  fun register() {
    // Passing false limits notifications to this exact setting URI, not its descendants.
    resolver.registerContentObserver(
      Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
      false, this
    )
  }
  /**
   * 注销
   */
  fun unregister() {
    resolver.unregisterContentObserver(this)
  }
  /**
   * 系统自动旋转设置变化后回调
   */
  override fun onChange(selfChange: Boolean) {
    super.onChange(selfChange)
    listener?.invoke()
  }
}
