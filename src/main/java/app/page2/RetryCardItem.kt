/*
 * Shows a retry card. Clicking it posts the stored path and page context again, then hands each
 * non-null returned item to the success callback. The request is collected in the current
 * activity's lifecycleScope, so it is cancelled when that activity is destroyed.
 */
package app.page2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core.BaseBindingCard
import app.core.getCurrentActivity
import app.core.setSolidBackgroundColor
import app.remote.WorkOrderApi
import app.resource.LayoutIds
import app.util.collect
import com.belberio.cpms.lib_common.databinding.CardRetryBinding
import ui.click.setDebouncedClickListener

class RetryCardItem(model: RetryModel, private val onRetrySuccess: (Any) -> Unit): BaseBindingCard<RetryModel, CardRetryBinding>(model) {
    override val type = LayoutIds.card_retry

    override fun bind(binding: CardRetryBinding, payloads: List<Any>) {
        super.bind(binding, payloads)
        binding.root.setSolidBackgroundColor("#FFFFFF", 8)
        binding.root.setDebouncedClickListener {
            // A click does nothing when there is no current activity or when it is not an
            // AppCompatActivity.
            getCurrentActivity()?.let { activity ->
                (activity as? AppCompatActivity)?.let { activity ->
                    WorkOrderApi.getInstance().postToPath(model.path, model.pageContext).collect(activity.lifecycleScope) { result ->
                        result.data?.items?.forEach { model ->
                            model.item?.let { onRetrySuccess.invoke(it) }
                        }
                        // Returned items are delivered first, and a non-success result then also
                        // shows a toast; in the loop above, model names each returned entry, not
                        // this card's RetryModel.
                        result.toastIfNotSuccess()
                    }
                }
            }
        }
    }
}
