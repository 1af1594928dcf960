/*
 * Turns raw sensor angles into a photo orientation code and calls listener only when that code
 * changes; resetRotation clears the remembered code so the next reading fires again.
 */
package app.core

import android.content.Context
import android.view.OrientationEventListener

class OrientationListener(
  context: Context,
  rate: Int,
  val listener: ((rotation: Int) -> Unit)?
) : OrientationEventListener(context, rate) {

  /**
   * 上一次的方向值
   */
  private var currentRotation = 0
  /**
   * 重置上次的方向值
   */
  fun resetRotation() {
    currentRotation = 0
  }
  /**
   * 旋转角度改变
   * @param orientation 设备当前方向的角度，范围是 0 到 359 度
   */
  override fun onOrientationChanged(orientation: Int) {
    if (orientation == ORIENTATION_UNKNOWN) return
    // Angles outside the three ranges, including 0 to 45, 315 to 359 and exactly 135 and 225, fall
    // to else and count as 0.
    val normalize =
      when (orientation) {
        in 46..<135 -> 90
        in 136..<225 -> 180
        in 226..<315 -> 270
        else -> 0
      }
    val currentRotation = normalize.toOrientationCode()
    // The local val shadows the field, hence the this@ qualifier.
    if (currentRotation != 0 && currentRotation != this@OrientationListener.currentRotation) {
      this@OrientationListener.currentRotation = currentRotation
      listener?.invoke(currentRotation)
    }
  }

  /**
   * 将旋转角度转为拍照的方向值
   * @return 0 未知   1 横屏  2 竖屏
   */
  fun Int.toOrientationCode() =
    // 指定照片的方向值，不是设备的方向值
    when (this) {
      0 -> 1
      90 -> 2
      180 -> 1
      270 -> 2
      else -> 0
    }

  companion object
}
