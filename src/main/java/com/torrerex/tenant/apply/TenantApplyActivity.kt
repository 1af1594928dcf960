/*
 * Builds an editable penalty application form from an optional injected PenaltyRecord and hands it
 * to a PenaltyCardManager view model. The adapter's factory turns each model into a card and
 * routes card callbacks back here. Select cards open a shop, tenant-user or reason picker. Choice
 * toggles ask the view model to reshape neighbouring cards. The view model holds the chosen store
 * and record id, and tenant-user selection depends on a store already being set. Once
 * uploadingState reports true, a success event is posted and the screen closes.
 */
package com.torrerex.tenant.apply

import app.penalty.PenaltyRecord
import android.text.TextUtils
import androidx.activity.viewModels
import app.core.BaseItem
import app.core.startActivityForResult
import app.menu.button.ListPickerDialog
import page.toPageItems as toPages
import app.penalty.PenaltyCardFactory
import penalty.PenaltyReasons
import app.event.EventBus
import app.report2.ReportManager
import app.workorder4.SelectShopSwitch
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_tenant.databinding.ActivityTenantApplyBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.bean.shop.StoreInfo
import com.belberio.lib.common.view.ConfirmDialog
import com.belberio.lib.common.view.page.PageListWidget
import card.AttachmentCard2
import card.CardChoiceItem
import card.DividerCard
import card.DividerModel
import card.FormSelectCard
import card.SelectDateCard
import card.TextInputCard
import form2.AttachmentModel
import form2.CheckOption
import form2.FormChoice
import form2.FormItemSelect
import form2.FormItemSelectDate
import form2.FormItemTextInput
import form2.TenantUser
import util.ResourceUtil
import res.TenantStrings
import java.io.Serializable
import penalty.card.PenaltyCardManager
import toast.ToastUtils2
import shop.model.ShopAuthType
import shop.model.ShopSearchModel
import shop.model.ShopStatusLists
import click.setDebouncedClickListener
import recycler.BaseRecyclerAdapter

@Route(path = "/tenant/apply")
class TenantApplyActivity : BaseActivityV2<ActivityTenantApplyBinding>() {
    override fun getHeadTitle(): String = headTitle
    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the event is tracked again each time the screen returns to the
        // foreground, not only on first creation.
        ReportManager.track("CA20002001")
    }
    /**
     * Injected by ARouter under the key "tenantApplyDetail". When it is null, the store fields,
     * the record id and the record passed to the card factory are all null.
     */
    @Autowired(name = "tenantApplyDetail")
    @JvmField
    var applyDetail: PenaltyRecord? = null


    private val viewModel: PenaltyCardManager by viewModels()

    /**
     * Resolved once, when the activity instance is constructed.
     */
    private val headTitle: String = ResourceUtil.getString(TenantStrings.APPLY_TITLE)

    override fun onInitView() {
        // Seeds the store from the record, so a record that carries a shopNo lets tenant-user
        // selection work before any shop is picked.
        viewModel.storeInfo = StoreInfo(shopNo = applyDetail?.shopNo, shopName = applyDetail?.shopName)
        viewModel.recordId = applyDetail?.violationId
        // Only a true value acts. A false value leaves the screen open.
        viewModel.uploadingState.observe(this) { success ->
            if (success) {
                EventBus.post("event_apply_tenant_penalty_success")
                finish()
            }
        }
    }

    /**
     * Models that match no branch below map to null rather than to a card.
     */
    val adapter = BaseRecyclerAdapter<Any, BaseItem<out Serializable>> {
        when (it) {
            is DividerModel -> {
                DividerCard(it)
            }

            is FormChoice -> {
                // Only a selected (true) choice is dispatched. Deselection is ignored here.
                CardChoiceItem(it) { choice, option ->
                    if (choice) {
                        dispatchPenaltyTarget(it, option)

                    }
                }
            }

            is FormItemSelect -> {
                // Pickers complete the card by calling onResult with a value and the text to
                // display.
                FormSelectCard(it) { card, onResult ->
                    dispatchCardAction(card, onResult)
                }
            }

            is FormItemSelectDate -> {
                SelectDateCard(it)
            }

            is FormItemTextInput -> {
                TextInputCard(model = it)
            }

            is AttachmentModel -> {
                // A true choice from an attachment card calls refreshPages, which passes the
                // adapter to submitForm.
                AttachmentCard2(it) { choice, _ ->
                    if (choice) {
                        refreshPages()
                    }
                }
            }

            else -> {
                null
            }
        }
    }

    private fun dispatchCardAction(cardModel: FormItemSelect, callback: (Any?, String?) -> Unit) {
        // Any other routeType does nothing, and the card's callback is never invoked.
        when (cardModel.routeType) {
            "1" -> {
                pickShop(callback)
            }

            "4" -> {
                selectTenantUser(callback)
            }

            "5" -> {
                pickReason(callback, cardModel)
            }
        }
    }

    private fun pickShop(callback: (Any?, String?) -> Unit) {
        // Both branches read the picked store from the "storeInfo" result extra. They differ only
        // in the target route and the search parameters.
        if (SelectShopSwitch.isNewSelectShopEnabled()) {
            val model = ShopSearchModel(
                handoverStatusList = arrayListOf("B5", "B7"),
                authType = ShopAuthType.CURRENT_POSITION_AND_SUBORDINATE.code,
                stagingStatusList = ShopStatusLists.getStageNames(),
                businessTypeList = arrayListOf("DP")
            )
            ARouter.getInstance().build("/shop/select/shop/list").withSerializable("shop_search_param", model)
                .startActivityForResult(this) { result ->
                    val storeInfo = result.getSerializableExtra("storeInfo") as? StoreInfo
                    // If the picker returns no StoreInfo, the previous store stays and the card is
                    // left unchanged.
                    if (storeInfo != null) {
                        viewModel.storeInfo = storeInfo
                        callback(null, storeInfo.getShopInfoText("/"))
                    }

                }
        } else {
            ARouter.getInstance().build("/shop/search")
                .withBoolean("selectShop", true)
                .withStringArrayList("handoverStatus", arrayListOf("B5", "B7"))
                .startActivityForResult(this) { result ->
                    val storeInfo = result.getSerializableExtra("storeInfo") as? StoreInfo
                    if (storeInfo != null) {
                        viewModel.storeInfo = storeInfo
                        callback(null, storeInfo.getShopInfoText("/"))
                    }

                }
        }
    }

    private fun selectTenantUser(callback: (Any?, String?) -> Unit) {
        // Tenant users are looked up by shopNo, so a shop must be chosen first. Otherwise a toast
        // is shown and no screen opens.
        if (TextUtils.isEmpty(viewModel.storeInfo?.shopNo)) {
            ToastUtils2.show("请先选择店铺")
            return
        }
        ARouter.getInstance().build("/tenant/select/user").withString(
            "shopNo", viewModel.storeInfo?.shopNo
        ).startActivityForResult(this) { intent ->
            val users = intent.getSerializableExtra("tenantUserInfos") as? ArrayList<TenantUser>
            // The whole user list becomes the card value, but only the first user's name is shown
            // as its text.
            if (!users.isNullOrEmpty()) {
                callback(users, users.getOrNull(0)?.name)
            }
        }
    }

    private fun pickReason(callback: (Any?, String?) -> Unit, cardModel: FormItemSelect) {
        val reaons = PenaltyReasons
        ListPickerDialog().show(
            this, "选择处罚事由", reaons.reasons.map { it.title }
        ) {
            // A null index falls back to 0, the first reason in the list.
            val item = reaons.reasons[it ?: 0]
            callback(item.tag, item.title)
            // Runs after the card is updated, so the view model sees the chosen tag when it
            // adjusts the related reason card.
            viewModel.updatePenaltyOtherReasonCard(adapter, cardModel, item.tag)
        }
    }


    private fun refreshPages() {
        viewModel.submitForm(adapter)
    }

    private fun dispatchPenaltyTarget(choiceModel: FormChoice, currentChoice: CheckOption?) {
        // Keys other than these two are ignored.
        when (choiceModel.uniqueKey) {
            "targetIsPenaltyCard" -> {
                viewModel.updatePenaltyAmountCard(adapter, choiceModel, currentChoice)
            }

            "targetPenaltyTargetCard" -> {
                viewModel.updatePenaltySalesclerkCard(adapter, choiceModel, currentChoice)
            }
        }
    }

    override fun loadData() {
        // The page loader ignores its argument and always binds the cards that PenaltyCardFactory
        // builds from applyDetail.
        viewBinding.pageView.init(adapter, false) { _ ->
            viewBinding.pageView.bindResponse(PenaltyCardFactory.buildCards(applyDetail, true).toPages())
        }
        viewBinding.btnCommitCheck.setDebouncedClickListener({
            val dialog = ConfirmDialog()
            // Only the positive button calls refreshPages. Dismissing the dialog submits nothing.
            dialog.show(this@TenantApplyActivity, "提交审批", "确认提交申请审批", onPositiveClick = { refreshPages() })
        })

    }
}
