/*
 * Shows a shop's staff as a paged list. onInitView passes shopNo to the view model and seeds the
 * page context with the request parameters the view model builds. initView hooks the page view so
 * that each load calls requestPersons with that context and binds the response. An
 * "event_shop_person_refresh" event reloads the list, and ModelMapper turns each list model into
 * its card.
 */
package com.torrerex.shop.person.list

import com.mikepenz.fastadapter.adapters.ModelAdapter
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import card.DividerCard
import card.DividerModel
import card.FormTitleCard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_shop.databinding.ActivityShopPersonListBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.core.BaseItem
import app.event.EventBus
import form2.FormTitleText
import java.io.Serializable
import app.resource.ResIds
import shop.model2.PersonInfoItem
import shop.model2.PersonListViewModel
import shop.model2.ShopPersonInfoModel
import util.collect

/**
 * 人员情况
 */
@Route(path = "/shop/person/list")
class ShopPersonListActivity : BaseActivityV2<ActivityShopPersonListBinding>() {

    @Autowired(name = "shopNo")
    @JvmField
    var shopNo: String? = null

    @Autowired(name = "shopName")
    @JvmField
    var shopName: String? = null

    private val title: String = ""
    /**
     * title is an empty constant, so the base header title is empty and the visible heading is
     * instead written into tvTitle in initView.
     */
    override fun getHeadTitle(): String = title

    private val viewModel: PersonListViewModel by viewModels()

    private val pageFactory = ModelAdapter<Any, BaseItem<out Serializable>>(ModelMapper)

    override fun onInitView() {
        // shopNo must be set before buildRequestParams runs, because the page context is filled
        // from the result.
        viewModel.shopNo = shopNo
        viewBinding.pageView.pageContext.putAll(viewModel.buildRequestParams())
    }

    override fun initView() {
        // The resign screen posts this event after a successful commit, so the list reloads when
        // the user returns.
        EventBus.instance.observe("event_shop_person_refresh", this) {
            viewBinding.pageView.refresh()
        }
        val tvTitle = findViewById<TextView>(ResIds.tvTitle)
        // A null or empty shopName gives "人员情况", and "A" gives "人员情况·A".
        tvTitle.text =
            if (TextUtils.isEmpty(shopName)) "人员情况" else "人员情况" + "·" + shopName
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        viewBinding.headerCard.viewModel = viewModel
        viewBinding.headerCard.lifecycleOwner = this
        viewBinding.pageView.init(pageFactory) { pageContext ->
            viewModel.requestPersons(pageContext).collect(lifecycleScope) { it ->
                viewBinding.pageView.bindResponse(it)
                // The header card is shown only when the response is OK and carries data, and it
                // is hidden on errors or empty results.
                viewBinding.headerCard.root.visibility =
                    if (it.isOkWithData) View.VISIBLE else View.GONE
            }
        }
    }

    private object ModelMapper : (Any) -> BaseItem<out Serializable>? {
        /**
         * Model types that are not listed here map to null.
         */
        override fun invoke(model: Any) = when (model) {
            is DividerModel -> DividerCard(model)
            is FormTitleText -> FormTitleCard(model)
            is ShopPersonInfoModel -> PersonInfoItem(model)
            else -> null
        }
    }
}
