/*
 * Renders one feedback entry as a card: bind shows the model's title on a white background with
 * radius 12 and, on a debounced click, builds a route from the model's url and starts it.
 */
package feedback

import app.core.BaseBindingCard
import app.core.setSolidBackgroundColor
import app.router.UrlSchemeRouter
import com.belberio.commercial.module_mine.databinding.CardFeedbackBinding
import ui.click.setDebouncedClickListener

class FeedbackCardItem(data: FeedbackModel) : BaseBindingCard<FeedbackModel, CardFeedbackBinding>(data) {

    override fun bind(binding: CardFeedbackBinding, payloads: List<Any>) {
        super.bind(binding, payloads)
        binding.tvTitle.text = data.title
        binding.root.setSolidBackgroundColor("#FFFFFF", 12)
        binding.root.setDebouncedClickListener {
            UrlSchemeRouter.buildUrl(data.url).start()
        }
    }
}
