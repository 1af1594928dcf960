package page.loader

import android.view.View
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import com.belberio.lib.page2.data.loader.LoaderStateData
import com.belberio.lib.page2.model.CardModel
import app.page.recycler.PageViewHolder2

/**
 * 加载更多的卡片的ViewModel
 */
abstract class LoaderCardViewModel(builder: CardBuilder) : GenericCardViewModel<LoaderStateData>(builder), View.OnClickListener {
    /**
     * Converts a [CardModel] to a [LoaderStateData]. If the conversion fails,
     * it returns a default [LoaderStateData] object.
     *
     * @param cardModel The [CardModel] to be converted.
     * @return The converted [LoaderStateData] object or a default object on failure.
     */
    override fun modelConvert(cardModel: CardModel): LoaderStateData {
        // Any conversion error falls back to default state data so the footer still binds.
        return try {
            super.modelConvert(cardModel)
        } catch (e: Exception) {
            LoaderStateData()
        }
    }

    /**
     * Final so subclasses customise only renderState and binding always drives loading.
     */
    final override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        // Outside a LoaderDataProvider nothing is set, neither visibility nor loading.
        val provider = pageDataProvider as? LoaderDataProvider
        provider?.apply {
            stateLoader.also { loader ->
                val state = loader.state
                val isVisible = state.isVisible
                // GONE rather than INVISIBLE so a hidden footer takes no space.
                viewHolder.itemView.visibility = if (isVisible) View.VISIBLE else View.GONE
                if (isVisible) {
                    renderState(viewHolder, state)
                }
                // Posted to run after the current bind/layout pass, since loadMore changes state,
                // which notifies observers.
                viewHolder.itemView.post {
                    loader.loadMore()
                }
            }
        }
    }

   abstract fun renderState(viewHolder: PageViewHolder2, state: LoaderState)

    /**
     * Tapping the footer retries through refresh, which acts only in Loading.
     */
    override fun onClick(v: View?) {
        val provider = pageDataProvider as? LoaderDataProvider
        provider?.apply {
            stateLoader.refresh()
        }
    }
}
