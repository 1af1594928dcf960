/*
 * Shows a form for adding a shop linkman and submits it through ShopLinkmanViewModel. The view
 * model's form models become cards through cardAdapter. When a select card asks for a picker, the
 * view model emits selectEvent, and the activity answers with a job list dialog that passes the
 * choice back through the card's callback. The commit button submits the adapter's cards with the
 * routed shopNo. A true saveSuccess posts two refresh events and closes the screen.
 */
package com.torrerex.tenant.users.add

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.activity.viewModels
import card.DividerCard
import card.DividerModel
import card.FormHeaderCard
import card.FormSelectCard
import card.FormSwitchCard
import card.TextInputCard
import click.onClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_tenant.databinding.ActivityTenantAddUserBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.core.BaseItem
import app.menu.button.ListPickerDialog
import app.remote.DictResponse
import app.event.EventBus
import form.FormTextErrorConfig
import form2.FormHeaderText
import form2.FormItemSelect
import form2.FormItemTextInput
import form2.FormSwitch
import app.shop.linkman.ShopLinkmanViewModel
import page.toPageItems as toPageModel
import res.StringRes
import util.ResourceUtil
import java.io.Serializable

@Route(path = "/tenant/add/user")
class TenantAddUserActivity:BaseActivityV2<ActivityTenantAddUserBinding>() {

    private val viewModel:ShopLinkmanViewModel by viewModels()

    override fun getHeadTitle(): String = ResourceUtil.getString(StringRes.tenantUserTitle)

    @Autowired(name = "shopNo")
    @JvmField
    var shopNo: String? = null

    /**
     * Maps each form model to its matching card; a model of any other type yields null.
     */
    val cardAdapter:ModelAdapter<Any,BaseItem<out Serializable>> = ModelAdapter{ it.run {
        when(this){
            is FormItemSelect->{ FormSelectCard(this, FormTextErrorConfig(true, false)){ model,callback->
                viewModel.showLinkmanPicker(callback)
            } }
            is FormItemTextInput -> TextInputCard(this, FormTextErrorConfig(true))
            is FormHeaderText -> FormHeaderCard(this)
            is FormSwitch -> FormSwitchCard(this){ model, paramsMap ->
                // the switch state is submitted as "Y" / "N" under the model's param key
                model.paramKey?.run {
                    // A null isChecked counts as unchecked, so it submits "N".
                    paramsMap[this]=if (isChecked==true) "Y" else "N"
                }

                paramsMap
            }
            is DividerModel -> DividerCard(this)
            else -> null
        }
    } }

    /**
     * Shows the dict names. The picked index yields that entry's dictCode as the key and its name
     * as the value, falling back to the first entry when the index is null. A null list shows
     * nothing.
     */
    private fun showJobDialog(list: List<DictResponse>? , callback:((key:Any, value: String?)->Unit)?){
        val jobList = list?.map { it.dictName.orEmpty() }
        jobList?.let {
            ListPickerDialog().show(this, title = "选择职务", list =it ) { index ->
                callback?.invoke(list!![index ?: 0].dictCode.orEmpty(),it[index ?: 0])
            }
        }
    }

    override fun onInitView() {

        viewModel.fetchLinkmen()

        // Only a true value posts the events and closes the screen; false is ignored.
        viewModel.saveSuccess.observe(this){
            if (it){
                EventBus.post("event_add_tenant_user_success")
                EventBus.post("event_shop_person_refresh")
                finish()
            }
        }

        viewModel.selectEvent.observe(this){
            showJobDialog(it.first, it.second)
        }
    }

    override fun loadData() {
        viewBinding.pageView.init(cardAdapter, false){
            viewBinding.pageView.bindResponse(viewModel.buildFormCards(true).toPageModel())
        }
        viewBinding.btnCommit.onClick {
            viewModel.submitLinkmen(cardAdapter,shopNo = shopNo)
        }
    }



}
