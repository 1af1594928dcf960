/*
 * A read-only text row in the store check form, laid out vertically or horizontally by styleType.
 * Its subtitle starts as the model's subtitle, or "--" when that is empty. The subtitle is held in
 * an observable so it can change after the row is bound. When an observer list is given, each
 * store info update rewrites the subtitle for the field named by refreshKey. Rows whose key
 * matches none of the four store fields keep their starting text.
 */
package app.check2

import observable.ObservableValue
import app.core.BaseItem
import app.inspect.FormItemText
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardCheckTextHorizontalBinding
import com.belberio.cpms.module_check.databinding.CardCheckTextVerticalBinding
import com.belberio.lib.page.adapter.PageViewHolder
import observer.StoreInfoObserverList
import storefield.StoreFieldType
import android.text.TextUtils

class StoreCheckTextItem(
    model: FormItemText,
    observers: StoreInfoObserverList? = null,
) : BaseItem<FormItemText>(model) {

    /**
     * Set before the init block registers its observer, so later store updates replace this
     * starting text.
     */
    val subtitle = ObservableValue(resolveName())

    init {
        // 监听联动属性
        observers?.addObserver { info ->
            when (model.refreshKey) {
                // GLA gets a square-metre suffix, e.g. gla 120 shows "120㎡".
                StoreFieldType.GLA.code ->
                    subtitle.o("${info.gla}㎡")

                // A null name shows as an empty string, not as the "--" used for an empty starting
                // subtitle.
                StoreFieldType.BUSINESS.code ->
                    subtitle.o(info.businessType ?: "")

                StoreFieldType.OPERATION_WAY.code ->
                    subtitle.o(info.operationTypeName ?: "")

                StoreFieldType.COLLECT_WAY.code ->
                    subtitle.o(info.collectWayName ?: "")
            }
        }
    }

    fun bindHorizontalItem(holder: PageViewHolder) {
        val binding = holder.bindingOf<CardCheckTextHorizontalBinding>() ?: return
        // The lifecycle owner is assigned inside the callback, when the holder's host provides it.
        holder.setHostCallback { binding.lifecycleOwner = it }
        binding.viewModel = this
        // 根据 formInfo 设置禁用状态
        binding.tvSubTitle.isEnabled = model.formInfo?.isEnabled != false
        // Applies the new view model at once instead of on the next frame, so a recycled row does
        // not briefly show the previous item.
        binding.executePendingBindings()
    }


    fun bindVerticalItem(holder: PageViewHolder) {
        val binding = holder.bindingOf<CardCheckTextVerticalBinding>() ?: return
        holder.setHostCallback { binding.lifecycleOwner = it }
        binding.viewModel = this
        // 根据 formInfo 设置禁用状态
        binding.tvSubTitle.isEnabled = model.formInfo?.isEnabled != false
        binding.executePendingBindings()
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both show "--".
     */
    fun resolveName() = if (TextUtils.isEmpty(model.subtitle)) "--" else model.subtitle

    // styleType：1 纵向，2 横向，其他按纵向
    override fun getLayoutId(): Int {
        return when (model.styleType) {
            1 -> R.layout.card_check_text_vertical
            2 -> R.layout.card_check_text_horizontal
            else -> R.layout.card_check_text_vertical
        }
    }

    /**
     * The style cases match getLayoutId, so the binding class fetched fits the inflated layout.
     */
    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        when (model.styleType) {
            1 -> bindVerticalItem(holder)
            2 -> bindHorizontalItem(holder)
            else -> bindVerticalItem(holder)
        }
    }

}
