/*
 * A form card for picking a date range. onBind fills a FormSelectView from the model, and tapping
 * it asks the view model to refresh. The range the view model later reports is formatted, stored
 * on the model and validated. onCollect writes the stored start and end epoch-second strings into
 * the request map. isActive also serves as validation and toggles error text through a lazily
 * built FormTextErrorViewModel, which bindErrorView attaches on each bind.
 */
package calendar.picker

import app.core.BaseItem
import app.core.CardItemHelper
import app.core.toEpochSeconds
import app.page2.PageCollector
import app.resource.LayoutIds
import app.resource.ResourceIds
import app.sales.SalesDetailViewModel
import androidx.core.content.ContextCompat
import com.belberio.cpms.lib_common.databinding.CardSelectBinding
import com.belberio.lib.common.view.form.FormSelectView
import com.belberio.lib.common.view.form.FormTextErrorView
import com.belberio.lib.page.adapter.PageViewHolder
import time.DateUtils as DateFormatUtil
import form.FormTextErrorViewModel
import form2.FormDate
import form2.FormItemSelectDate
import java.util.Calendar

class SelectCardItem(
    model: FormItemSelectDate,
    private val viewModel: SalesDetailViewModel,
    private val onDateRangeListener: (Calendar, Calendar) -> Unit
) : BaseItem<FormItemSelectDate>(model), PageCollector<MutableMap<String, Any>> {

    override fun getLayoutId() = LayoutIds.cardSelect

    override fun onCollect(
        param: MutableMap<String, Any>,
        uploadCompleteCardList: List<String>
    ): MutableMap<String, Any> {
        // paramKeys must hold at least two entries; with no date chosen, both keys get empty
        // strings.
        param[model.paramKeys[0]] = model.dateInfo?.startDateTime ?: ""
        param[model.paramKeys[1]] = model.dateInfo?.endDateTime ?: ""
        return param
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        // The error helper is attached to this holder before the fields are filled.
        bindErrorView(holder)
        val bind = CardSelectBinding.bind(holder.itemView)
        val selectView = bind.selectView
        selectView.apply {
            formTitle = model.title.orEmpty()
            formOptional = model.formInfo?.optionalText.orEmpty()
            // Missing form info leaves the selector enabled.
            selectEnable = model.formInfo?.isEnabled ?: true
            setSelectText(model.dateInfo?.text.orEmpty())
            selectButtonText = model.selectButtonText.orEmpty()
            selectTextHint = model.hintText.orEmpty()
            selectIcon =
                ContextCompat.getDrawable(
                    selectView.context,
                    ResourceIds.selectIcon
                )
        }
        bindSelectCallbacks(bind.selectView)
    }

    private fun bindSelectCallbacks(formSelectView: FormSelectView) {
        formSelectView.setSelectCallback {
            viewModel.refreshCallback?.invoke()
        }
        // This is an assignment, so the card bound most recently replaces any range listener that
        // earlier cards set on the shared view model.
        viewModel.dateRangeListener = { start, end ->
            onDateRangeListener(start, end)
            val selectText =
                DateFormatUtil.format(
                    start.time,
                    model.datePattern
                ) + " 至 " + DateFormatUtil.format(end.time, model.datePattern)
            if (model.dateInfo == null) {
                // Start and end are stored as epoch seconds in string form, the format onCollect
                // sends.
                model.dateInfo =
                    FormDate(selectText, start.toEpochSeconds().toString(), end.toEpochSeconds().toString())
            } else {
                // An existing FormDate is updated in place rather than replaced.
                model.dateInfo?.text = selectText
                model.dateInfo?.startDateTime = start.toEpochSeconds().toString()
                model.dateInfo?.endDateTime = end.toEpochSeconds().toString()
            }
            formSelectView.setSelectText(selectText)
            isActive()
        }
    }

    /**
     * Lazy, so each card keeps one helper across rebinds.
     */
    private val helper by lazy {
        FormTextErrorViewModel(true)
    }

    /** 配置 FormTextErrorView */
    private fun bindErrorView(holder: PageViewHolder) {
        val tipsView = CardSelectBinding.bind(holder.itemView).errorText
        helper.bind(
            CardItemHelper.hostOf(
                holder
            ), tipsView
        )
    }

    private fun updateHint(isError: Boolean) {
        // Null clears the error; otherwise the message is a fixed prompt followed by the card
        // title.
        helper.setErrorText(if (isError) "请选择" + model.title else null)
    }

    override fun isActive(): Boolean {
        // Cards without form info, or marked optional, always pass and clear any error.
        if (model.formInfo == null || model.formInfo!!.isOptional) {
            updateHint(false)
            return true
        }
        // Only the display text is checked; the start and end values are not.
        val isValid = (!model.dateInfo?.text.isNullOrEmpty())
        updateHint(!isValid)
        return isValid
    }
}
