/*
 * Backs a page for uploading shop photos. It builds the form: a shop selector, a choice of image
 * type, and an attachment field of up to nine images. The request fields are collected in params.
 * updateStoreInfo writes the shop id, number and name, and the two setters write the images and
 * the category. submitParams nests params under one key and posts it, so shop and images must be
 * set before it is called. pickStore opens the shop list screen and, on return, stores the shop
 * and passes its number and display label to the caller.
 */
package storeselect

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.core.startActivityForResult
import page.context.newPageContext
import app.request2.TripartiteApi
import app.request2.putImageLibParams
import com.belberio.lib.common.bean.shop.StoreInfo
import com.belberio.lib.page.model.PageModel
import form2.Attachment
import form2.AttachmentModel
import form2.CheckOption
import form2.FormChoice
import form2.FormInfo
import form2.FormItemSelect
import network.ResponseResult
import router.RouterHelper
import shop.model.ShopAuthType
import shop.model.ShopSearchModel

class StoreSelectViewModel : ViewModel() {

    /**
     * Filled in separately by the setters and updateStoreInfo, and read only when submitParams
     * sends it.
     */
    private val params = newPageContext()
    var storeInfo: StoreInfo? = null
        /**
         * Private set, so writes go through updateStoreInfo and this field stays in step with the
         * shop entries in params.
         */
        private set

    fun setStoreInfo(info: StoreInfo?) {
        updateStoreInfo(info)
    }

    fun buildPageModel(info: StoreInfo?): PageModel<Any> {
        // The label reads "name·number", e.g. shopName "A" and shopNo "001" give "A·001"; with no
        // shopNo it is null, so the selector shows its hint.
        val shopDisplay = info?.shopNo?.let { "${info.shopName}·$it" }
        val items = listOf<Any>(
            FormItemSelect(
                title = "店铺",
                formInfo = FormInfo(
                        false
                    ),
                selectHintText = "请选择",
                selectText = shopDisplay,
                selectButtonText = "选择",
                routeType = "selectShop"
            ),

            // ===== 类型 =====
            FormChoice(
                formInfo = FormInfo(false),
                title = "图片类型",
                choices = listOf(
                    CheckOption("幕墙实景图","C10", checked = false),
                    CheckOption("门楣实景图","C2", checked = false),
                    CheckOption("店内实景图","C5", checked = false)
                )
            ),

            // ===== 图片上传 =====
            AttachmentModel(
                title = "上传图片",
                helpText = "(≤9)",
                subTitle = "拍照要求",
                maxCount = 9,
                paramKey  = "attachmentReqList"
            )
        )

        return PageModel.fromCollection(items, 0)
    }

    fun buildPageResult(info: StoreInfo?): ResponseResult<PageModel<Any>> =
        ResponseResult(0, data = buildPageModel(info))

    /** 选择店铺：更新 StoreInfo 后回调店铺编号与展示名 */
    fun pickStore(
        context: Activity,
        callback: (Any?, String?) -> Unit
    ) {
        // The search covers all authorised shops, limited to business type DP and the five listed
        // stages.
        RouterHelper.router().build("/shop/select/shop/list")
            .withSerializable(
                "shop_search_param", ShopSearchModel(
                    authType = ShopAuthType.ALL.code,
                    businessTypeList = mutableListOf("DP"),
                    stagingStatusList = mutableListOf(
                        "STAGE_SIGN",
                        "STAGE_LEASING_HANDOVER",
                        "STAGE_OPENING_NEW_PREPARATION",
                        "STAGE_OPENING_REPEAT_PREPARATION",
                        "STAGE_DO_BUSINESS"
                    )
                )
            )
            .startActivityForResult(context) { intent ->
                val result = intent.getSerializableExtra("storeInfo") as? StoreInfo
                // A null result leaves the stored shop unchanged, yet the callback below still
                // runs and receives nulls.
                updateStoreInfo(result)
                // Uses the same "name·number" label as buildPageModel, so the selector text looks
                // the same after picking.
                callback.invoke(result?.shopNo, result?.shopNo?.let { "${result.shopName}·$it" })
            }
    }

    fun setImageFiles(files: List<Attachment>) {
        params["imageFiles"] = files
    }

    fun setImageCategory(category: String) {
        params["imgCategory"] = category
    }

    /**
     * A null argument is ignored; null shop fields are stored in params as empty strings.
     */
    fun updateStoreInfo(e: StoreInfo?) {
        if (e != null) {
            storeInfo = e
            params["shopId"] = e.shopId.orEmpty()
            params["shopNo"] = e.shopNo.orEmpty()
            params["shopName"] = e.shopName.orEmpty()
        }
    }

    /** 保存实景图 */
    fun submitParams() = newPageContext().let { map ->
        map["params"] = params
        // Each call wraps params as they stand at that moment in a new outer map, so changes made
        // after a submit go out only with the next one.
        TripartiteApi.api.postTripartiteNoResult(putImageLibParams(map) as HashMap<String, Any?>)
    }

}
