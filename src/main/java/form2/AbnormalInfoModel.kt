/*
 * Holds one abnormal item of a work order, with its shop and rectify classification, and turns the
 * first supplement's attachments into request and display lists. Only the first entry of
 * abnormalSupplements is ever read, so later supplements are ignored. isSelect is declared outside
 * the constructor, so equals, hashCode and copy do not include it.
 */
package form2

import app.common.nullToBlank
import workorder.model.Attachment
import java.io.Serializable

data class AbnormalInfoModel(
    val abnormalItemId: String? = null,          //异常id
    val applicationId: String? = null,        //工单ID
    val formName: String? = null,
    val abnormalItemTitle: String? = null,    //异常标题
    val abnormalItemName: String? = null,   //异常名称
    val abnormalSupplements: List<AbnormalSupplement>? = null,    //门店补充说明与图片
    val shopNo: String? = null, //门店编号
    val shopName: String? = null, //门店名称
    val errorIssueTenantRectifyClassifyId: String? = null, //故障整改分类id
    val errorIssueTenantRectifyClassifyName: String? = null, //故障整改分类name
) : Serializable {
    //item是否选中
    var isSelect: Boolean = false

    // 只取第一条补充说明的附件
    fun toSupplementRequests(): List<Attachment>? {
        return abnormalSupplements?.firstOrNull()?.attachmentList?.map {
            Attachment(
                ossFileUrl = it.ossFileUrl,
                attachmentName = it.attachmentName,
                attachmentType = it.attachmentUrl
            )
        }
    }

    fun toAttachmentInfos(): List<OssImage>? {
        return abnormalSupplements?.firstOrNull()?.attachmentList?.map {
            OssImage(ossFileName = it.attachmentUrl, ossFileUrl = it.attachmentUrl)
        }
    }

    /**
     * Null when either part is null or empty; for example, shopName "A" and shopNo "01" give
     * "A/01".
     */
    val shopNameAndNo: String?
        get() = if (shopName.isNullOrEmpty() || shopNo.isNullOrEmpty()) {
            null
        } else "$shopName/$shopNo"

    val firstSupplementText: String
        get() = abnormalSupplements?.firstOrNull()?.text.nullToBlank()
}
