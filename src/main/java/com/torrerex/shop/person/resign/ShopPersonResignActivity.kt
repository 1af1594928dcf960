/*
 * Form page for registering a staff member's resignation. onInitView gives shopNo and personInfo
 * to the view model, and each page load binds the form built by resignPageResult for that person.
 * The date card stores the picked date in the view model. Commit checks the form's collectors,
 * sends the request behind a loading dialog, and on success posts "event_shop_person_refresh" and
 * closes.
 */
package com.torrerex.shop.person.resign

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import card.DividerCard
import card.DividerModel
import card.SelectDateCard
import card.TextInputCard
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.ActivityCommonFormPageBinding
import com.belberio.lib.common.base.BaseActivityV2
import common.R
import app.core.BaseItem
import app.dialog3.LoadingDialogHelper
import app.event.EventBus
import form2.FormItemSelectDate
import form2.FormItemTextInput
import java.io.Serializable
import kotlinx.coroutines.flow.onStart
import app.page2.PageCollector
import res.ResourceUtil
import resign.ResignListRequest
import shop.model2.ShopPersonInfoModel
import toast.ToastUtils
import util.collect

/**
 * 商户-人员情况-离职登记
 */
@Route(path = "/shop/person/resign")
class ShopPersonResignActivity : BaseActivityV2<ActivityCommonFormPageBinding>() {
    private val title: String = ResourceUtil.getString(R.string.app_common_menu_10000038)
    override fun getHeadTitle(): String = title

    private val viewModel: ResignListRequest by viewModels()
    @Autowired(name = "shopNo")
    @JvmField
    var shopNo: String? = null
    @Autowired(name = "person_info")
    @JvmField
    var personInfo: ShopPersonInfoModel? = null

    private val pageFactory = ModelAdapter<Any, BaseItem<out Serializable>>({ model ->
        when (model) {
            is DividerModel -> DividerCard(model)
            is FormItemTextInput -> TextInputCard(model)
            is FormItemSelectDate -> SelectDateCard(model, true) { _, _, _, date, _, _ ->
                viewModel.setResignDate(date)
                true
            }
            else -> null
        }
    })

    override fun onInitView() {
        viewModel.putUserInfo(shopNo, personInfo)
    }

    override fun initView() {
        viewBinding.pageList.init(pageFactory, false) { pageContext ->
            viewBinding.pageList.bindResponse(viewModel.resignPageResult(personInfo))
        }
        viewBinding.btnCommit.text = ResourceUtil.getString(R.string.app_common_commit_text)

        viewBinding.btnCommit.setDebouncedClickListener {
            // If any PageCollector item in the adapter reports not active, commit returns without
            // sending the request.
            pageFactory.adapterItems.filterIsInstance(PageCollector::class.java).find { !it.isActive() }?.let {
                return@setDebouncedClickListener
            }
            viewModel.requestResignPage().onStart { LoadingDialogHelper.showDialog() }.collect(lifecycleScope) { response ->
                LoadingDialogHelper.dismissDialog()
                if (response.isOk) {
                    // The event is posted before finish, so the staff list reloads when it comes
                    // back into view.
                    EventBus.instance.post("event_shop_person_refresh")
                    finish()
                } else {
                    // On failure the screen stays open with its input, and only the response
                    // message is shown.
                    ToastUtils.show(response.message)
                }
            }
        }
    }
}
