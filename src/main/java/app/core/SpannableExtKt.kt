/*
 * Extensions that style a whole Spannable in place and return the same object, so calls chain,
 * e.g. text.bold().setColor(c).
 */
package app.core

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/***
 * 加粗
 */
fun Spannable.bold(): Spannable {
  val start = 0
  val end = this.length
  val span = StyleSpan(Typeface.BOLD)
  // With INCLUSIVE_EXCLUSIVE, text later inserted at the start takes the style, while text
  // appended at the end does not.
  setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
  return this
}

fun Spannable.setColor(color: Int): Spannable {
  val start = 0
  val end = this.length
  setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
  return this
}

fun Spannable.setColorHex(hexString: String?): Spannable {
  if (hexString.isNullOrEmpty()) return this
  val hex = if (hexString.startsWith("#")) hexString else "#$hexString"
  val start = 0
  val end = this.length
  // Color.parseColor throws IllegalArgumentException on an unknown string; nothing here catches
  // it.
  setSpan(ForegroundColorSpan(Color.parseColor(hex)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
  return this
}
