/*
 * Shows a health-certificate row and sends taps to the callback passed in. The date text is
 * recomputed on each bind and published through dateText for the data-bound layout. When the row
 * is expired and has a date, the date and an expired suffix get two different colors; otherwise
 * the date is shown without color.
 */
package shop.model2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.common.nullToDoubleDashes
import app.core.BaseItem
import app.resource.ColorRes
import colorutil.ColorResolver
import com.belberio.cpms.module_shop.databinding.CardItemHealthDateBinding
import com.belberio.lib.page.adapter.PageViewHolder
import shopres.LayoutIds

class HealthDateItem(model: HealthDateInfo, private val onClick: () -> Unit) :
    BaseItem<HealthDateInfo>(model) {

    private val layoutId = LayoutIds.HEALTH_DATE_ITEM
    val dateText = MutableLiveData<SpannableString>()
    private val expiredSuffix = " (已过期)"

    fun onItemClick(view: View) {
        onClick()
    }
    override fun getLayoutId(): Int = layoutId

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        val dataBinding = CardItemHealthDateBinding.bind(holder.itemView)
        dataBinding.viewModel = this
        // The owner is null when the view's context is not a LifecycleOwner, and data binding then
        // does not observe LiveData such as dateText.
        dataBinding.lifecycleOwner = holder.itemView.context as? LifecycleOwner
        dataBinding.executePendingBindings()

        val expired = model.expiredDate
        if (model.expired && !expired.isNullOrEmpty()) {
            // For a date of 2030-06-30, which is 10 characters, indices 0 to 10 take the primary
            // color and indices 10 to the end, the suffix, take the danger color.
            val spannable = SpannableString("$expired$expiredSuffix").apply {
                setSpan(
                    ForegroundColorSpan(ColorResolver.resolve(ColorRes.PRIMARY)),
                    0, expired.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ColorResolver.resolve(ColorRes.DANGER)),
                    expired.length, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            dateText.value = spannable
        } else {
            dateText.value = SpannableString(expired.nullToDoubleDashes())
        }
    }
}
