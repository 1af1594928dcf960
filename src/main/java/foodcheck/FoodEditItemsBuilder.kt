/*
 * Turns the step-three response for a food check into the form models for the edit page.
 * requestEditPage maps each emission of the submitThreeStep flow to a pair of task item id and
 * model list. Only a response that is OK with data reaches buildDetailItems, which lays out an
 * abnormal-info section and a two-party signature section separated by divider models.
 */
package foodcheck

import app.common.model.FoodAbnormalInfo
import app.selravo.SelraVoApi
import app.selravo.FoodStepThreeData
import app.inspect.AttachmentFile
import app.inspect.CheckSignModel
import card.DividerModel
import form2.FormHeaderText
import kotlinx.coroutines.flow.map

class FoodEditItemsBuilder {

    private fun buildDetailItems(e: FoodStepThreeData): List<Any> {
        // Any total above zero counts as abnormal: a total of 3 gives state 1 and a text carrying
        // 3, while 0 or below gives state 0 and the fixed no-abnormality text.
        val hasValue = e.abnormalTotal > 0
        return listOf(
            FormHeaderText(title = "异常信息"),
            DividerModel(styleType = 2),
            FoodAbnormalInfo(
                text = if (hasValue) "合计 ${e.abnormalTotal} 项异常" else "暂无异常",
                state = if (hasValue) 1 else 0,
                detail = "查看详情",
                route = "cpms://native_page?jump_url=/food/check/abnormal/list&taskItemId=${e.taskItemId}"
            ),
            DividerModel(),
            FormHeaderText(title = "双方签字"),
            DividerModel(styleType = 2),
            CheckSignModel(
                title = "租户配合人",
                signInfoList = e.tenantPartnerSignature.buildAttachmentItems("租户配合人签字"),
                paramKey = "tenantPartnerSignature",
                uniqueKey = "tenantPartnerSignature"
            ),
            DividerModel(styleType = 2),
            CheckSignModel(
                title = "现场检查人",
                signInfoList = e.selectedCheckerSignature.buildAttachmentItems("现场检查人签字"),
                paramKey = "selectedCheckerSignature",
                uniqueKey = "selectedCheckerSignature"
            ),
            DividerModel(),
        )
    }


    /**
     * A null list yields an empty result; otherwise there is one entry per signature in list
     * order, with key as every entry's sign title and url, name or user id left null where
     * missing.
     */
    private fun List<FoodStepThreeData.SignatureData>?.buildAttachmentItems(key: String): List<AttachmentFile> {
        val size=this?.size?:0
        return (0 until size).map {
            val item= this?.getOrNull(it)
            val name=item?.name
            val userId=item?.userId
            AttachmentFile(
                url = item?.attachment?.ossFileUrl,
                userName=name,
                signTitle= key,
                userId=userId
            ).apply {
                ossFile = item?.toAttachment()
            }
        }
    }

    fun requestEditPage(pageContext:Map<String,Any?>)= SelraVoApi.get().submitThreeStep(pageContext)
        .map {
            if (it.isOkWithData()){
                // The non-null assertion relies on isOkWithData having checked data; any other
                // response yields an empty id and no items instead of an error.
                val data=it.data!!
                Pair(data.taskItemId.orEmpty(), buildDetailItems(data))
            }else{
                Pair("", emptyList<Any>())
            }
        }
}
