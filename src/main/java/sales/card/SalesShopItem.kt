/*
 * Binds one sales record to a list card, showing a title, the company sales figure, the figure
 * entered for the shop and their difference, and writes the shop figure back into the model.
 * onBindViewHolder fills the observable fields from the model, swaps the EditText's watcher, and
 * wires the click and focus listeners. shopWatcher and the focus listener then update shopInput
 * and difference, and saveInput copies shopInput into the model and notifies onDataUpdated.
 * openDaySalesPage opens a day-sales screen and takes the day list it returns.
 */
package sales.card

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import c3.ObservableValue
import app.checkreceipt.PerformanceInspectPerGoods
import app.core.BaseItem
import app.core.CardItemHelper
import app.core.DecimalInputFilter
import app.core.parseDecimal
import app.core.startActivityForResult
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.check.salesDetail.day.DaySalesRequest
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardSalesDetailItemBinding
import com.belberio.lib.page.adapter.PageViewHolder
import app.check.daysales.DaySalesModel
import form.FormTextErrorViewModel
import java.math.BigDecimal
import logging.AppLogger

/**
 * 门店销售卡片
 */
class SalesShopItem(
    model: PerformanceInspectPerGoods,
    val editable: Boolean,
    private val onDataUpdated: (() -> Unit)?
) :
    BaseItem<PerformanceInspectPerGoods>(model) {
    val shopTitle = ObservableValue("")  // 门店类型显示日期区间，否则显示名称-编号
    val salesAmount = ObservableValue<String?>(null)
    val shopInput = ObservableValue<String?>(null) // 门店录入
    val difference = ObservableValue<BigDecimal?>(null)  //销售额-门店录入
    val sameChecked = ObservableValue<Boolean>(false) // true:不同
    /**
     * Becomes true only when editable is set and the model holds no shop figure, or when the text
     * is cleared on an editable card.
     */
    val shopInputEnabled = ObservableValue<Boolean>(false)
    /**
     * Besides its data-binding use, this also drives the clear icon of edSalesShop through the
     * observer registered in onBindViewHolder.
     */
    val errorVisible = ObservableValue(false)

    override fun getLayoutId(): Int = R.layout.card_sales_detail_item

    /**
     * Created once per item and rebound to the errorText of every view holder this item is bound
     * to.
     */
    val errorPresenter by lazy {
        FormTextErrorViewModel(true)
    }
    /**
     * Latest binding the clear-icon observer should act on; it is replaced on each bind.
     */
    private var clearIconTarget: CardSalesDetailItemBinding? = null
    /**
     * Owner already observed, so that rebinding under the same owner does not add a second
     * observer.
     */
    private var clearIconOwner: LifecycleOwner? = null
    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        // Nothing is bound when the holder does not carry this binding type.
        val viewBinding = holder.bind<CardSalesDetailItemBinding>()
            ?: return
        viewBinding.errorText.needNormalDivider = false
        viewBinding.errorText.needWarningDivider = false
        errorPresenter.bind(
            CardItemHelper.hostOf(holder),
            viewBinding.errorText
        )
        shopTitle.setValue(
            if (model.salesType == "shop") {
                model.formatStartDate() + " 至 " + model.formatEndDate()
            } else {
                "${model.itemName}-${model.itemNo}"
            }
        )
        salesAmount.setValue(model.companySaleSum)
        shopInput.setValue(model.shopSaleSum)
        // Missing values count as zero, so a company sum of "1200.50" and a shop sum of "1000"
        // give 200.50, and no shop sum gives the full 1200.50.
        difference.setValue(
            (salesAmount.value?.parseDecimal() ?: BigDecimal.ZERO).minus(shopInput.value?.parseDecimal() ?: BigDecimal.ZERO)
        )
        viewBinding.viewModel = this

        holder.setHostCallback {
            viewBinding.lifecycleOwner = it
        }
        viewBinding.executePendingBindings()

        // Only a parsable figure clears the error, so an error set by an earlier validateInput
        // stays when the stored figure does not parse.
        val amount = shopInput.value?.toBigDecimalOrNull()
        if (amount != null) {
            showAmountError(false)
        }
        // 先移除已绑定的 TextWatcher，避免重复绑定
        (viewBinding.edSalesShop.getTag(viewBinding.edSalesShop.id) as? TextWatcher)?.let {
            viewBinding.edSalesShop.removeTextChangedListener(it)
        }
        // This runs after the old watcher is removed and before shopWatcher is added, so the
        // prefill does not reach afterTextChanged or saveInput.
        if (!model.shopSaleSum.isNullOrEmpty()) {
            viewBinding.edSalesShop.setText(model.shopSaleSum)
            errorVisible.setValue(editable)
        } else {
            viewBinding.edSalesShop.setText("")
            errorVisible.setValue(false)
        }
        // Unlike the check above, an empty but non-null shopSaleSum also locks the input here.
        if (model.shopSaleSum != null) {
            shopInputEnabled.setValue(false)
            sameChecked.setValue(model.isDifferent())
        } else {
            shopInputEnabled.setValue(editable)
        }
        viewBinding.edSalesShop.addTextChangedListener(shopWatcher)
        // The tag, keyed by the view's own id, lets the next bind remove this watcher and lets the
        // observer check that the view still belongs to this item.
        viewBinding.edSalesShop.setTag(viewBinding.edSalesShop.id, shopWatcher)
        viewBinding.edSalesShop.filters = arrayOf(
            DecimalInputFilter()
        )
        // setText runs shopWatcher first, which sets the difference to zero. The lines after it
        // then fix the flags and save, because the watcher itself saves only for empty text.
        viewBinding.tvDataSame.setOnClickListener {
            viewBinding.edSalesShop.setText(model.companySaleSum)
            sameChecked.setValue(false)
            shopInputEnabled.setValue(false)
            errorVisible.setValue(true)
            viewBinding.edSalesShop.clearFocus()
            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(it.windowToken, 0)
            shopInput.setValue(model.companySaleSum)
            saveInput()
        }
        viewBinding.edSalesShop.setOnFocusChangeListener { view, hasFocus ->
            AppLogger.e("salesDetail", "SalesDetail input:" + viewBinding.edSalesShop.text + ", hasFocus:" + hasFocus)
            // Losing focus saves the text. Empty text clears both shopInput and difference instead
            // of treating them as zero.
            if (!hasFocus) {
                val input = viewBinding.edSalesShop.text ?: return@setOnFocusChangeListener
                if (input.isEmpty()) {
                    shopInput.setValue(null)
                    difference.setValue(null)
                } else {
                    shopInput.setValue(input.toString())
                    difference.setValue(
                        (salesAmount.value?.parseDecimal() ?: BigDecimal.ZERO).minus(shopInput.value?.parseDecimal() ?: BigDecimal.ZERO)
                    )
                }
                saveInput()
            }
        }
        // Tapping the card clears focus, which runs the save in the focus listener above.
        viewBinding.root.setOnClickListener {
            viewBinding.edSalesShop.clearFocus()
            (viewBinding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(viewBinding.root.windowToken, 0)
        }
        viewBinding.edSalesShop.isEnabled = editable

        // The observer is registered only when the view's context is a LifecycleOwner; otherwise
        // the icon is set just once here.
        val owner = viewBinding.root.context as? LifecycleOwner
        // One observer per owner follows the view this item was last bound to, and only while
        // that view still holds this item's watcher.
        owner?.let {
            clearIconTarget = viewBinding
            viewBinding.edSalesShop.setClearIconVisible(errorVisible.value == true)
            if (it !== clearIconOwner) {
                clearIconOwner = it
                errorVisible.observe(it) { visible ->
                    clearIconTarget?.edSalesShop?.takeIf { v -> v.getTag(v.id) === shopWatcher }?.setClearIconVisible(visible)
                }
            }
        }
    }

    /**
     * diffFlag becomes "Y" when model.isDifferent() is true after the new shop figure is stored,
     * otherwise "N".
     */
    fun saveInput() {
        model.shopSaleSum = shopInput.value
        model.diffFlag = if (model.isDifferent()) "Y" else "N"
        onDataUpdated?.invoke()
    }

    fun showAmountError(show: Boolean) {
        errorPresenter.setErrorText(if (show) "请输入销售额" else null)
    }

    /**
     * Checks the figure stored in the model, not the text field, so null or an unparsable value
     * such as "12a" shows the error.
     */
    fun validateInput() {
        val amountError = model.shopSaleSum?.toBigDecimalOrNull() == null
        showAmountError(amountError)
    }

    /**
     * Only the empty-text branch saves to the model. Non-empty edits update the observables and
     * are saved on focus loss or by the same-data click.
     */
    private val shopWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.apply {
                AppLogger.e("salesDetail", "salesShopInput:${s}")
                when (s.length) {
                    0 -> {
                        shopInputEnabled.setValue(editable)
                        sameChecked.setValue(false)
                        errorVisible.setValue(false)
                        shopInput.setValue(null)
                        onShopTextChanged()
                    }

                    else -> {
                        errorVisible.setValue(editable)
                        shopInputEnabled.setValue(false)
                        shopInput.setValue(s.toString())
                        difference.setValue(
                            (salesAmount.value?.parseDecimal() ?: BigDecimal.ZERO).minus(shopInput.value?.parseDecimal() ?: BigDecimal.ZERO)
                        )
                        // compareTo ignores scale, so 500 against 500.00 counts as equal, while
                        // 500 against 480 gives 20 and marks the row as different.
                        sameChecked.setValue(
                            (difference.value ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) != 0
                        )
                    }
                }
                // Runs after both branches, so clearing the field also shows the "请输入销售额" error.
                val amount = shopInput.value?.toBigDecimalOrNull()
                showAmountError(amount == null)
            }
        }
    }

    private fun onShopTextChanged() {
        saveInput()
    }

    fun openDaySalesPage(view: View) {
        // itemNo is sent only for non-shop records; shop records pass null.
        val daySales = DaySalesRequest(
            model.companySaleSum,
            model.applyId,
            model.id,
            model.performanceStartDateTime,
            model.performanceEndDateTime,
            model.shopId,
            model.shopNo,
            if (model.salesType == "shop") null else model.itemNo,
        )
        AppLogger.log("DaySales", "model ${model}")
        (view.context as? Activity)?.let {
            ARouter.getInstance().build("/sale/check/day/sales")
                .withSerializable("daySales", daySales)
                .withSerializable("daySalesList", model.performanceDayList)
                .startActivityForResult(it) { intent ->
                    val returnList =
                        intent.getSerializableExtra("daySalesList") as? ArrayList<DaySalesModel>
                    // The returned list replaces the model's day list only when the extra is
                    // present and casts to an ArrayList; otherwise the existing list is kept.
                    returnList?.let {
                        model.performanceDayList = returnList
                    }
                }
        }
    }

    companion object
}
