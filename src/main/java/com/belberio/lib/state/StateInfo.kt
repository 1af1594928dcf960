/*
 * Holds a page state with optional prompt and icon that fall back to caller defaults.
 */
package com.belberio.lib.state

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class StateInfo(
  val status: Int,
  val bizCode: Int = 0,
  private val prompt: String? = null,
  private val icon: Int = 0,
  /**
   * 获取额外的补充信息
   */
  val extra: Map<String, String>? = null,
  val listener: View.OnClickListener? = null,
) {
  /**
   * A zero icon counts as unset, so icon 0 with defIcon R gives R.
   */
  fun icon(@DrawableRes defIcon: Int): Int = icon.takeUnless { it == 0 } ?: defIcon
  /**
   * Null or empty prompts count as unset.
   */
  fun prompt(defPrompt: String): String = prompt?.takeUnless { it == "" } ?: defPrompt
}
