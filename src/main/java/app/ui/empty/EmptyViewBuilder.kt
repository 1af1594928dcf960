/*
 * Fluent builder that shows a placeholder view inside a FrameLayout container. The setters only
 * record the state, text and action. show() then creates or reuses the IEmptyViewBuilder for the
 * recorded state and passes the text and action to it. container must be assigned before show() is
 * called.
 */
package app.ui.empty

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IntDef
import androidx.core.view.contains

class EmptyViewBuilder {
    companion object {
        /**
         * 正常
         */
        const val NORMAL = 1

        /**
         * 网络错误
         */
        const val NETWORK_FAILURE = 3

        /**
         * 空白
         */
        const val EMPTY = 9
    }

    private var builder: IEmptyViewBuilder? = null

    @IntDef(NORMAL, NETWORK_FAILURE, EMPTY)
    @Retention(AnnotationRetention.SOURCE)
    annotation class BuilderState

    private var state = NORMAL

    private var text: String? = null

    private var actionPrompt: String? = null

    private var onActionClicked: ((View) -> Unit?)? = null

    lateinit var container: FrameLayout

    /**
     * Detaches the old builder's view from the container before replacing the builder. EMPTY and
     * any unlisted state fall back to BuilderNormal.
     */
    private fun createBuilder(@BuilderState state: Int) {
        builder?.asView()?.takeIf { container?.contains(it) == true }?.also {
            container?.removeView(it)
        }
        builder = null
        builder = when (state) {
            NORMAL -> BuilderNormal(container!!)
            NETWORK_FAILURE -> BuilderNetworkFailure(container!!)
            else -> BuilderNormal(container!!)
        }
    }

    fun setState(@BuilderState stateType: Int): EmptyViewBuilder {
        this.state = stateType
        return this
    }

    fun setText(text: String): EmptyViewBuilder {
        this.text = text
        return this
    }

    fun setAction(prompt: String, callback: (View) -> Unit): EmptyViewBuilder {
        this.actionPrompt = prompt
        this.onActionClicked = callback
        return this
    }

    fun show() {
        var view = builder?.asView()
        // A new builder is created only when none exists or its view is no longer in the
        // container. Changing the state alone does not replace a builder that is still attached.
        if (view == null || !container!!.contains(view)) {
            createBuilder(state)
        }

        builder!!.show()
        // Text is applied after builder.show() and is skipped while it is still null.
        text?.run { builder!!.setText(this) }
        // The action is applied only once setAction has supplied both a prompt and a callback.
        if (actionPrompt != null && onActionClicked != null) builder!!.setAction(
            actionPrompt!!,
            onActionClicked!!
        )
    }
}
