/*
 * Shows or hides the empty view through a lazily created EmptyViewBuilder. builder must be
 * assigned before either method runs, and both methods change views on the main thread.
 */
package app.ui.empty

import android.view.View
import androidx.annotation.MainThread
import androidx.core.view.isGone
import androidx.core.view.isVisible

class EmptyViewHelper {

    lateinit var builder: Lazy<EmptyViewBuilder>

    val getBuilder: EmptyViewBuilder
        get() = builder.value

    @MainThread
    fun hide() {
        getBuilder.container.isGone = true
    }

    @MainThread
    fun show(tips: String? = null, details: String? = null, btnText: String? = null, onClick: ((View) -> Unit)? = null) {
        getBuilder.apply {
            container.isVisible = true
            setState(EmptyViewBuilder.NORMAL)
            // Uses a default prompt when tips is null. A null or empty btnText adds no action.
            setText(tips ?: "暂无记录")
            if (btnText?.isNotEmpty() == true) setAction(btnText) { onClick?.invoke(it) }
            show()
        }
    }
}
