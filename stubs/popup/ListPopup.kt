// Stand-in for a list picker library's picker view (Android-PickerView's options picker, not served) under the
// renamed name app.menu.button.ListPickerDialog uses: the header over a list of the items, shown at the bottom of
// a dimmed layer on the given view (the activity's content when none); a tap on a row gives its position, a tap
// on the dimmed part closes it.
package popup

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView

class ListPopup<T>(
    private val context: Context,
    headerRes: Int,
    bindHeader: ((View) -> Unit)?,
    private val parent: ViewGroup?,
    listener: (Int, Int, Int, View?) -> Unit,
) {
    private val listView = ListView(context)
    private val layer = FrameLayout(context)

    init {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            isClickable = true
        }
        if (headerRes != 0) {
            val header = LayoutInflater.from(context).inflate(headerRes, content, false)
            content.addView(header)
            bindHeader?.invoke(header)
        }
        listView.setOnItemClickListener { _, view, position, _ -> listener(position, 0, 0, view) }
        content.addView(listView)
        layer.setBackgroundColor(0x60000000)
        layer.setOnClickListener { dismiss() }
        layer.addView(content, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    fun setItems(items: List<T>) {
        listView.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)
    }

    fun show() {
        if (layer.parent != null) return
        val host = parent ?: (context as Activity).findViewById(android.R.id.content)
        host.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun dismiss() {
        (layer.parent as? ViewGroup)?.removeView(layer)
    }

    fun hide() = dismiss()
}
