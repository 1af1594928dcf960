/*
 * Collects a rent-area work order: a shop or customer, a location, a contact and a phone.
 * WorkOrderFormPresenter handles community selection, draft fill-in and submission. Shop, location
 * and contact pickers open through the router with request codes 1003,
 * REQUEST_CODE_SELECT_LOCATION and 1005. onActivityResult writes each picked value both into the
 * shared fields shopInfo, selectedLocations and contactName and into the widgets. On submit the
 * presenter calls onWorkOrderSubmit, which copies those fields onto the request and posts it,
 * saving a draft on codes 4000 or 4080. Whether the community name equals "OPMS" switches labels,
 * hints, editability and which request field receives the location text.
 */
package com.belberio.cpms.workbench.view

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.ActivityTaskRentAreaCreateBinding
import com.belberio.cpms.workbench.WorkbenchApi
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.draft.DraftBean
import com.belberio.lib.common.view.ConfirmSingleDialog
import com.belberio.lib.common.view.input.InputSelectWidget
import com.belberio.lib.service.ICommunityService
import app.core.formatNow
import app.dialog3.LoadingDialogHelper
import app.draft.DraftManager
import app.draft.WorkOrderCreateRequest
import app.report2.ReportManager
import app.util.collect
import app.workbench.device.WorkOrderFormPresenter
import app.workorder3.ShopContact
import app.workorder3.ShopInfo
import form2.Location
import json.JsonUtils
import toast.ToastUtils2
import router.RouterHelper

/**
 * 租区报事
 */
@Route(path = "/workbench/go/rent/create")
class CreateWorkOrderRentAreaActivity : BaseActivityV2<ActivityTaskRentAreaCreateBinding>() {
    /** 页面标题 */
    override fun getHeadTitle() = "租区报事"

    /** 开始时间 */
    private var startTime = 0L

    /** 报事人联系人名称 */
    private var contactName: String? = null

    // 店铺/客户信息
    private var shopInfo: ShopInfo? = null

    /** 选中的位置列表 */
    private val selectedLocations = ArrayList<Location>()

    /**
     * Set from the "tag_result" extra by the injector class. When non-null, the form is filled
     * from it, and a network failure saves the draft under token instead of a new timestamp id.
     */
    @JvmField
    @Autowired(name = "tag_result")
    var prefillRequest: WorkOrderCreateRequest? = null

    /**
     * Used as the draft id only when prefillRequest is set; it stays empty if the extra is
     * missing.
     */
    @JvmField
    @Autowired(name = "token")
    var token: String = ""

    /**
     * Being lazy, the community name is read once on first use, so later changes to it are not
     * reflected in this flag.
     */
    private val isCommunityOpms by lazy {
        val communityService = RouterHelper.getRouter().navigation(ICommunityService::class.java)
        communityService.getCommunityName() == "OPMS"
    }

    /** 小区选择 / 草稿回填 / 提交流程交由 Presenter 处理 */
    private val presenter by lazy {
        // The presenter gets this activity's root view. submitPrecondition runs the field checks
        // in checkSubmitButton, and onSubmit receives the request the presenter builds.
        WorkOrderFormPresenter(
            viewBinding.root,
            false,
            this,
            onSubmit = { onWorkOrderSubmit(it) },
            submitPrecondition = { checkSubmitButton() }
        )
    }

    override fun onInitView() {
        // Community loading starts here, separately from the field setup done in loadData.
        presenter.loadCommunity()
    }

    override fun loadData() {
        // Base for the success duration, reported in seconds: a submit 45 300 ms later reports
        // 45.3.
        startTime = System.currentTimeMillis()
        presenter.initViews()
        initShopField()
        initLocationAndContact()
        // Runs after the init calls, so draft values are written into widgets that are already
        // configured.
        fillFromDraft()
    }

    override fun onResume() {
        super.onResume()
        ReportManager.track("CA04001001")
        // Called on each resume and again right after a draft is saved in onWorkOrderSubmit.
        initBottomToDraft()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter sees every result, whatever its code, before the 201 filter below.
        presenter.onCommunityPicked(requestCode, resultCode, data)
        // Only results with code 201 are applied; any other code leaves the form unchanged.
        if (resultCode != 201) return
        when (requestCode) {
            REQUEST_CODE_SELECT_LOCATION -> {
                // The picker returns the whole selection, so the list is replaced, not appended.
                // Names are joined with "/", so "A" and "B" show as "A/B", and a null name gives
                // an empty segment.
                data?.getSerializableExtra("key_location")?.let { locs ->
                    val list = (locs as? ArrayList<Location>) ?: arrayListOf()
                    selectedLocations.clear()
                    selectedLocations.addAll(list)
                    val text = selectedLocations.joinToString("/") { it.locationName ?: "" }
                    viewBinding.include.isLocationDetail.settingInput(text)
                }
            }
            1003 -> {
                data?.getSerializableExtra("key_shop")?.let {
                    // A new shop clears selectedLocations and the location text but not the contact,
                    // so a contact picked for the previous shop stays in the form.
                    shopInfo = it as ShopInfo
                    selectedLocations.clear()
                    // The location text is cleared first. Outside OPMS communities it is then
                    // refilled with the shop's own location; in OPMS the user must pick locations
                    // again.
                    viewBinding.include.isLocationDetail.settingInput("")
                    viewBinding.include.isShopName.settingInput(shopInfo?.shopName)
                    if (!isCommunityOpms) {
                        viewBinding.include.isLocationDetail.settingInput(shopInfo?.shopLocation)
                    }
                }
            }
            1005 -> {
                data?.getSerializableExtra("key_contact")?.let {
                    val contact = it as ShopContact
                    // The raw name is kept for getContactName, while the widget shows the display
                    // name.
                    contactName = contact.shopLinkmanName
                    viewBinding.include.isContact.settingInput(contact.getLinkmanDisplayName())
                    viewBinding.include.isContactPhone.settingInput(contact.shopLinkmanTel)
                }
            }
        }
    }

    /**
     * 初始化店铺相关 UI 控件（标题、点击事件）
     */
    private fun initShopField() {
        // OPMS communities use customer wording; others use shop wording.
        val label = getLabel(isCommunityOpms)
        val emptyMsg = getEmptyMessage(isCommunityOpms)
        val placeholder = getPlaceholder(isCommunityOpms)
        viewBinding.include.isShopName.initView(
            inputItemTitle = label,
            checkTips = emptyMsg,
            hintTips = placeholder,
        ) {
            // The search is scoped by the presenter's current communityId, sent as projectNo.
            RouterHelper.getRouter()
                .build("/workbench/go/shop/search")
                .withString("projectNo", presenter.communityId)
                .navigation(this, 1003)
        }
        // In OPMS communities the shop field cannot be typed into and is filled only from the
        // search result.
        viewBinding.include.isShopName.enabledInput(!isCommunityOpms)
    }

    /**
     * 初始化位置和联系人信息
     */
    private fun initLocationAndContact() {
        viewBinding.include.isLocationDetail.initView(
            inputItemTitle = "详细位置",
            checkTips = "位置不可为空",
            hintTips = if (isCommunityOpms) "请选择" else "请输入",
            selectable = isCommunityOpms
        ) {
            // The shop's shopNo is sent as the customer filter, so with no shop chosen a toast is
            // shown and the picker does not open.
            if (shopInfo == null) {
                ToastUtils2.show("请先选择客户")
                return@initView
            }
            // The current selection is passed in so the picker can show it; areaType 1 is the same
            // value as AREA_TYPE.
            RouterHelper.getRouter().build("/workbench/go/location/select")
                .withSerializable("selected_location_list", selectedLocations)
                .withString("projectNo", presenter.communityId)
                .withInt("areaType", 1)
                .withStringArrayList("customerIds", arrayListOf(shopInfo?.shopNo))
                .navigation(this@CreateWorkOrderRentAreaActivity, REQUEST_CODE_SELECT_LOCATION)
        }
        // In OPMS communities the location comes only from the picker; elsewhere it is free text.
        viewBinding.include.isLocationDetail.enabledInput(!isCommunityOpms)
        viewBinding.include.isContact.initView(
            inputItemTitle = "联系人",
            checkTips = "联系人不可为空",
            hintTips = "请输入或选择联系人"
        ) {
            // With no shop chosen, key_shop is sent as null.
            RouterHelper.getRouter().build("/workbench/go/contact/search")
                .withString("projectNo", presenter.communityId)
                .withString("key_shop", shopInfo?.shopNo)
                .navigation(this, 1005)
        }
        // No picker on this field; it uses the phone input type, and its tip refers to 11 digits.
        viewBinding.include.isContactPhone.initView(
            inputItemTitle = "联系电话",
            checkTips = "手机号不足11位",
            selectable = false,
            inputType = InputSelectWidget.InputType.PHONE
        )
    }

    /**
     * 如果 [prefillRequest] 非空，把字段回填到表单
     */
    private fun fillFromDraft() {
        // With no prefill request, the form stays as initialised.
        val req = prefillRequest ?: return
        viewBinding.include.isLocationDetail.settingInput(req.locationDetail)
        val shopNo = req.shopNo ?: ""
        val shopName = req.shopName ?: ""
        // A minimal ShopInfo is rebuilt from the draft, with null number or name turned into "".
        // This lets the location picker and submission find a shop; its other fields stay unset.
        shopInfo = ShopInfo(shopName, null, shopNo, "", null, null)
        viewBinding.include.isShopName.settingInput(req.shopName)
        // contactName is not restored, so getContactName falls back to this widget text.
        viewBinding.include.isContact.settingInput(req.tenantName)
        viewBinding.include.isContactPhone.settingInput(req.contactMobile)
        presenter.fillFromRequest(req)
    }

    /**
     * 检查输入字段
     *
     * @return 是否通过检查
     */
    private fun checkSubmitButton(): Boolean {
        // All four onCheck calls run before the short-circuiting checkInput chain, so every
        // invalid field shows its tip, not just the first one.
        viewBinding.include.isShopName.onCheck()
        viewBinding.include.isLocationDetail.onCheck()
        viewBinding.include.isContact.onCheck()
        viewBinding.include.isContactPhone.onCheck()
        return viewBinding.include.isShopName.checkInput() &&
                viewBinding.include.isLocationDetail.checkInput() &&
                viewBinding.include.isContact.checkInput() &&
                viewBinding.include.isContactPhone.checkInput()
    }

    /**
     * 根据是否为 OPMS 小区，返回空提示文本
     */
    private fun getEmptyMessage(isCommunityOpms: Boolean): String =
        if (isCommunityOpms) "客户不可为空" else "店铺不可为空"

    /**
     * 根据是否为 OPMS 小区，返回输入框占位提示
     */
    private fun getPlaceholder(isCommunityOpms: Boolean): String =
        if (isCommunityOpms) "请选择客户" else "请输入或选择店铺"

    /**
     * 根据是否为 OPMS 小区，返回标签文本
     */
    private fun getLabel(isCommunityOpms: Boolean): String =
        if (isCommunityOpms) "客户名称" else "店铺名称"

    /**
     * 提交工单
     *
     * @param request 创建工单请求
     */
    private fun onWorkOrderSubmit(request: WorkOrderCreateRequest) {
        ReportManager.track("CA04001002")
        request.areaType = AREA_TYPE
        // OPMS communities write the text to locationName, others to locationDetail; the other
        // field keeps whatever the presenter set.
        if (isCommunityOpms) {
            request.locationName = viewBinding.include.isLocationDetail.content()
        } else {
            request.locationDetail = viewBinding.include.isLocationDetail.content()
        }
        request.shopNo = shopInfo?.shopNo
        request.shopName = shopInfo?.shopName
        request.tenantName = getContactName()
        request.contactMobile = viewBinding.include.isContactPhone.content()
        // Taken from the first selected location only; null when none was picked, as with typed
        // locations.
        request.locationType = selectedLocations.firstOrNull()?.locationType?.toString()
        // A single-element list holding the shop number, or null when there is no shop.
        request.customerIds = shopInfo?.shopNo?.let { arrayListOf(it) }

        LoadingDialogHelper.showDialog()
        // Each result takes one of three branches: success with data, codes 4000 or 4080, or any
        // other error. The loading dialog is dismissed after every branch.
        WorkbenchApi.getInstance().createWorkOrder(request).collect(lifecycleScope) {
            if (it.isOkWithData()) {
                // 事件上报
                ReportManager.track(
                    "CA04001003",
                    mapOf("duration" to (System.currentTimeMillis() - startTime) / 1000.0)
                )
                RouterHelper.getRouter()
                    .build("/workbench/go/create/notice")
                    .withString("workOrderId", it.data)
                    .navigation()
                // The activity closes only after navigating to the notice page with the new
                // workOrderId.
                finish()
            } else if (it.code == 4000 || it.code == 4080) {
                // 网络异常，保存草稿
                val params = JsonUtils.toJson(request)
                // A resubmitted prefilled draft keeps its token as id; a new form gets the current
                // time in milliseconds.
                val requestId = if (prefillRequest != null) token else System.currentTimeMillis().toString()
                val date = formatNow("yyyy/MM/dd HH:mm")
                DraftManager.saveDraft(
                    DraftBean(
                        id = requestId,
                        title = "租区报事",
                        type = "create_work_order_rent",
                        time = date,
                        timestamp = System.currentTimeMillis().toString(),
                        desc = request.problemDesc,
                        draftData = params!!
                    )
                )
                initBottomToDraft()
                // Confirming the dialog closes the activity, leaving the draft saved.
                ConfirmSingleDialog().show(
                    this,
                    null,
                    "当前网络异常，系统会在网络正常后自动重试"
                ) {
                    finish()
                }
                ReportManager.track(
                    "CA04001004",
                    mapOf("errorCode" to it.code.toString(), "errorMsg" to it.message.toString())
                )
            } else {
                // On other errors the form stays open with its values, so the user can submit
                // again.
                ToastUtils2.show(it.getMessageOrDefault())
                ReportManager.track(
                    "CA04001005",
                    mapOf("errorCode" to it.code.toString(), "errorMsg" to it.message.toString())
                )
            }
            LoadingDialogHelper.dismissDialog()
        }
    }

    /**
     * Returns the picked name when the widget text still contains it, else the text as typed.
     * Picked "Sam", shown as "Sam (store)", gives "Sam"; edited to "Max", it gives "Max".
     */
    private fun getContactName(): String {
        val contactNameInView = viewBinding.include.isContact.content()
        val parsed = contactName
        return if (!parsed.isNullOrEmpty() && contactNameInView.contains(parsed)) {
            parsed.toString()
        } else {
            contactNameInView
        }
    }

    companion object{
        /**
         * Matches the areaType sent to the location picker.
         */
        private const val AREA_TYPE = 1
        private const val REQUEST_CODE_SELECT_LOCATION = 1001
    }

}
