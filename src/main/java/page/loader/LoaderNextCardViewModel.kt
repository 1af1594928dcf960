/*
 * Builds the loader card's view in code, a centered horizontal row with a progress bar and a
 * label, and fills it in renderState from the current LoaderState, which the base class calls only
 * while that state is visible.
 */
package page.loader

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.belberio.lib.page2.card.CardBuilder
import app.page.LayoutIds
import app.page.PageLog
import app.page.ResIds
import app.page.recycler.PageViewHolder2
import app.util.value.dpToPx

open class LoaderNextCardViewModel(builder: CardBuilder): LoaderCardViewModel(builder){

    override fun getLayoutId() = LayoutIds.loaderNext

    override fun renderState(viewHolder: PageViewHolder2, state: LoaderState) {
        PageLog.info("NextCard","loader.state: $state")
        viewHolder.getView<TextView>(ResIds.loaderText)?.apply {
            text  = model.parseText(state)
        }
        viewHolder.getView<ProgressBar>(ResIds.loaderProgress)?.apply {
            // The progress bar shows only in Idle; in Loading and Error the label appears alone.
            isVisible = state.isIdle
        }
    }

    override fun makeViewHolder(parent: ViewGroup): PageViewHolder2 {
        val container = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            val padding = 18f.dpToPx().toInt()
            setPadding(0, padding, 0, padding)
        }
        container.addView(ProgressBar(container.context).apply {
            id = ResIds.loaderProgress
            // The 60 by 60 size and the 15 right padding are raw pixels, unlike the container
            // padding, which is converted from dp.
            layoutParams = ViewGroup.LayoutParams(60, 60)
            setPadding(0, 0, 15, 0)
        })

        container.addView(TextView(container.context).apply {
            id = ResIds.loaderText
            textSize = 16f
        })

        return PageViewHolder2.create(container)
    }
}
