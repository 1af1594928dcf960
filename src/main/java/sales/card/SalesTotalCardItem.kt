/*
 * Displays a sales-check card with company sales, shop-entered sales and their differences, and
 * adds those totals to a page submission. onBind puts the model's texts and colours into the
 * binding and attaches two explanatory dialogs. onCollect recalculates the model and copies its
 * four sums into the shared parameter map. Both paths depend on SalesTotalCardModel.calculateSums
 * to refresh the sums and check flags before they are read.
 */
package sales.card

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.BaseItem
import app.core.CommonUtils
import app.layout.LayoutIds
import app.page2.PageCollector
import app.resource.ColorRes
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.module_check.databinding.CardSalesCheckBinding
import com.belberio.lib.common.view.ConfirmSingleDialog
import com.belberio.lib.page.adapter.PageViewHolder
import ui.click.setDebouncedClickListener

class SalesTotalCardItem(model: SalesTotalCardModel) :
    BaseItem<SalesTotalCardModel>(model = model),
    PageCollector<MutableMap<String, Any>> {
    // <editor-fold defaultstate="collapsed" desc="Overrides">
    override fun isActive(): Boolean {
        // Active only when both sums are non-empty. After calculateSums has run, both hold
        // BigDecimal strings such as "0", so this is then true.
        return !model.companySaleSum.isNullOrEmpty() && !model.shopSaleSum.isNullOrEmpty()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.card_sales_check
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        val item = holder.getBinding<CardSalesCheckBinding>() ?: return
        item.viewModel = this
        holder.setHostCallback {
            item.lifecycleOwner = it
        }

        // Flushes pending data-binding work before the views are set by hand below.
        item.executePendingBindings()

        // Must stay first: companySaleText runs calculateSums, and every text and colour set after
        // it reads the flags and sums that call refreshes.
        item.tvSalesMine.apply {
            text = model.companySaleText()
            setTextColor(getCompanyColor(model))
        }
        item.tvSalesShop.apply {
            setTextColor(getCompanyColor(model))
            text = model.shopSaleText()
        }
        item.tvSalesDiffSumAbsolute.apply {
            text = model.absoluteDiffText()
            setTextColor(getDiffColor(model))
        }
        item.tvSalesDiffSumNormal.apply {
            text = model.normalDiffText()
            setTextColor(getDiffColor(model))
        }
        item.tvSalesDiff.apply {
            text = model.getDiffItemLabel()
            setTextColor(getDiffColor(model))
        }
        item.clSalesDiffSumNormal.setDebouncedClickListener {
            //显示累计差异金额
            CommonUtils.getCurrentActivity()?.let {
                ConfirmSingleDialog().show(
                    activity = it,
                    title = "累计差异金额",
                    tips = "每月差异正负值的累计值"
                ) {

                }
            }
        }
        item.clSalesDiffSumAbsoluteContainer.setDebouncedClickListener {
            //显示累计偏差金额
            CommonUtils.getCurrentActivity()?.let {
                ConfirmSingleDialog().show(
                    activity = it,
                    title = "累计偏差金额",
                    tips = "每月差异绝对值的累计值"
                ) {

                }
            }
        }
    }

    override fun onCollect(param: MutableMap<String, Any>, uploadCompleteCardList: List<String>): MutableMap<String, Any> {
        // Recalculating first means all four sums are non-null, so every key below is written. The
        // absolute sum goes under diffReduce and the signed sum under diffSum.
        model.calculateSums()
        model.absoluteDiffSum?.let {
            param["diffReduce"] = it
        }
        model.normalDiffSum?.let {
            param["diffSum"] = it
        }
        model.companySaleSum?.let {
            param["companySaleSum"] = it
        }
        model.shopSaleSum?.let {
            param["shopSaleSum"] = it
        }
        return param
    }
    // </editor-fold>

    fun getCompanyColor(model: SalesTotalCardModel): Int {
        // Hint colour when the company sum is null or empty, normal colour otherwise.
        val colorRes = if (model.isCompanySaleValid()) {
            ColorRes.textNormal
        } else {
            ColorRes.textHint
        }
        return ContextCompat.getColor(Utils.getApp(), colorRes)
    }

    fun getDiffColor(model: SalesTotalCardModel): Int {
        var colorRes = if (model.isCompanySaleValid()) {
            // Highlight only when every month has a shop entry and at least one month differs. A
            // missing company sum gives the hint colour instead.
            if (model.isAllChecked() && model.isDiffItem()) {
                ColorRes.textHighlight
            } else {
                ColorRes.textNormal
            }
        } else {
            ColorRes.textHint
        }
        return ContextCompat.getColor(Utils.getApp(), colorRes)
    }
}
