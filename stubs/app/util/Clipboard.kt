// AndroidUtilCode's ClipboardUtils.copyText(label, text) under the renamed names its callers use.
package app.util

object ClipboardUtils {
    fun copy(label: CharSequence, text: CharSequence?) = com.blankj.utilcode.util.ClipboardUtils.copyText(label, text)
}

object ClipboardHelper {
    fun copyText(label: CharSequence, text: CharSequence?) = com.blankj.utilcode.util.ClipboardUtils.copyText(label, text)
}
