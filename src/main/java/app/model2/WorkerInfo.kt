/*
 * Serializable worker record whose two private string lists are exposed only as joined text and as
 * numbered certificate items.
 */
package app.model2

import java.io.Serializable

/**
 * 工人信息
 */
data class WorkerInfo(
    var constructionWorkerId: String,
    var licenseApplicationId: String,
    var identityCardNo: String,
    var workerName: String,
    var workerPhone: String,
    var workProfession: String,
    var personalHeadPic: ImageItem,
    var identityCardFront: ImageItem,
    var identityCardBack: ImageItem,
    private var professionTypeList: List<String>?,
    private var specialProfessionCertificateList: List<String>?
) : Serializable {

    /**
     * 工种类型的文案
     */
    fun getProfessionTypeText(): String? {
        // A null or empty list gives null; otherwise items are joined with 、 between them and none
        // after the last, so [A, B, C] gives A、B、C.
        professionTypeList?.let { arr ->
            if (arr.isEmpty()) return null
            return StringBuilder().apply {
                for ((i, txt) in arr.withIndex()) {
                    if (i == arr.lastIndex) append(txt)
                    else append("${txt}、")
                }
            }.toString()
        }
        return null
    }

    /**
     * 特种作业证书列表
     */
    fun getSpecialProfessionCertificates(): List<HomeworkLicense> {
        // Numbering starts at 1: [x, y] gives (1, x) and (2, y); a null list gives an empty list.
        return specialProfessionCertificateList?.mapIndexed { index, str ->
            HomeworkLicense(index + 1, str)
        } ?: emptyList()
    }
}
