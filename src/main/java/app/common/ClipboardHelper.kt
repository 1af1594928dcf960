package app.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.Utils

/** Puts text on the system clipboard (a null text copies an empty one). */
object ClipboardHelper {
    fun copyText(label: String, text: String?) {
        val manager = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(label, text.orEmpty()))
    }
}
