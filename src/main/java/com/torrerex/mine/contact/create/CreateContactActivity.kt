/*
 * Builds an editable contact form. The adapter turns each model from the view model into a card,
 * and the page view loads those models from loadContactPage using the routed contactDetail. Cancel
 * asks whether to save while viewModel.loading is true and closes otherwise. Done gathers every
 * Validatable item and hands the list to validateAndSave. A successful save is posted on the event
 * bus as "contact_event_update", and a successful delete as "contact_event_delete", so the detail
 * screen can refetch or close.
 */
package com.torrerex.mine.contact.create

import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BaseRecyclerAdapter
import app.contact.ContactAddressDetailData
import app.core.BaseItem
import com.afollestad.materialdialogs.MaterialDialog
import app.event.ConsumableEvent
import app.event.EventBus
import app.form.input.ContactDeleteCard
import app.form.input.ContactDeleteModel
import app.form.input.ContactTelCard
import app.form.input.ContactTelModel
import app.form.input.InputTextCard
import app.form.input.InputTextModel
import app.form.input.SexSelectorItem
import app.form.input.SexSelectorModel
import app.form.input.TopVerboseItem
import app.form.input.TopVerboseModel
import app.toast.ToastUtils2
import app.util.collect
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.commercial.module_mine.databinding.ActivityCreateContactBinding
import com.belberio.lib.common.base.BaseActivityV2
import contact.form.ContactViewModel
import contact.form.Validatable
import java.io.Serializable
import ui.click.setDebouncedClickListener

/**
 * - 新建通讯录联系人页面
 *
 */
@Route(path = "/contact/address/create")
class CreateContactActivity : BaseActivityV2<ActivityCreateContactBinding>() {

    @JvmField
    @Autowired(name = "contactDetail")
    var contactDetail: ContactAddressDetailData? = null

    private val viewModel: ContactViewModel by viewModels()

    /**
     * Card factory: model types other than the five listed return null from the factory.
     */
    private val adapter = BaseRecyclerAdapter<Any, BaseItem<out Serializable>> {
        return@BaseRecyclerAdapter when (it) {
            is TopVerboseModel -> TopVerboseItem(it)
            is InputTextModel -> InputTextCard(it)
            is SexSelectorModel -> SexSelectorItem(it)
            is ContactTelModel -> ContactTelCard(it)
            is ContactDeleteModel -> ContactDeleteCard(it) { isSuccess, message ->
                if (isSuccess) {
                    // finish only schedules destruction, so the toast and event post below still
                    // run.
                    finish()
                    ToastUtils2.show("已删除")
                    // The detail screen observes this key and finishes too, so both pages close
                    // after a delete.
                    EventBus.post("contact_event_delete")
                } else {
                    ToastUtils2.show(message)
                }
            }

            else -> null
        }
    }

    override fun onInitView() {
        // 软键盘弹出时平移页面
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
    }

    override fun loadData() {
        // The lambda is the page's load callback. It collects loadContactPage with lifecycleScope
        // as the scope and passes each response to bindResponse.
        viewBinding.pageView.init(adapter, false) {
            viewModel.loadContactPage(contactDetail).collect(lifecycleScope, viewBinding.pageView::bindResponse)
        }

        viewBinding.pageView.addItemSpacing(20)
        // 取消
        viewBinding.cancel.setDebouncedClickListener {
            // The prompt depends on loading being true, not on edits; when it is false or null,
            // cancel closes at once.
            if (viewModel.loading.value == true) {
                MaterialDialog(this@CreateContactActivity).apply {
                    message(text = "有内容已更新，是否需要保存？")
                    positiveButton(text = "保 存") {
                        this@CreateContactActivity.save()
                    }
                    negativeButton(text = "取 消") {
                        finish()
                    }
                }.show()
            } else {
                finish()
            }
        }

        // 完成
        viewBinding.done.setDebouncedClickListener {
            save()
        }
    }

    /**
     * 校验并保存
     */
    private fun save() {
        // Only adapter items that implement Validatable are validated, in the adapter's item
        // order.
        val list = mutableListOf<Validatable>()
        adapter.items.forEach {
            if (it is Validatable) {
                list.add(it)
            }
        }

        // 校验并保存
        viewModel.validateAndSave(list).collect(lifecycleScope) {
            if (it.isOkWithData()) {
                ToastUtils2.show("联系人保存成功")
                // The saved data is wrapped in ConsumableEvent; the detail screen's listener on
                // this key refetches the contact.
                EventBus.post("contact_event_update", ConsumableEvent(value = it.data))
                finish()
            } else {
                ToastUtils2.show(it.message)
            }
        }
    }

    /**
     * The base layout is not used for this page.
     */
    override fun isUseBaseBinding() = false
}
