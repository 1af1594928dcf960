/*
 * Limits an EditText to a decimal number: returning "" rejects the inserted text, and null accepts
 * it.
 */
package app.core

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

class DecimalInputFilter(private val maxDecimals: Int = 2) : InputFilter {
  override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
    val sourceText = source.toString()
    val destText = dest.toString()

    if (TextUtils.isEmpty(sourceText)) return ""

    if (destText.contains(".")) {
      if (".".contentEquals(source)) return ""
      // With dest "1.23" and maxDecimals 2, typing at the end gives 4 - 1 = 3 > 2, so the empty
      // replaced range comes back and nothing is added.
      if (dend - destText.indexOf(".") > maxDecimals) return dest.subSequence(dstart, dend)
    } else {
      if (".".contentEquals(source) && TextUtils.isEmpty(destText)) return ""
      if (!".".contentEquals(source) && "0" == destText && dstart == 1) return ""
    }

    // 接受输入内容，替换被选区间
    return null
  }

  companion object
}
